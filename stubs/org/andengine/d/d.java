// Stand-in for an engine callback type (the real engine can't be had).
package org.andengine.d;

public interface d {
    /** Called when the scene is populated. */
    void a();
}
