// Stand-in for an engine callback type (the real engine can't be had).
package org.andengine.d;

public interface c {
    /** Called with the scene that was created. */
    void a(org.andengine.c.c.e pScene);
}
