// Stand-in for an engine callback type (the real engine can't be had).
package org.andengine.d;

public interface b {
    /** Called when the resources are created. */
    void a();
}
