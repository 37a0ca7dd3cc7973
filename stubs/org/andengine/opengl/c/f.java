// Stand-in for the engine's texture options (the real engine can't be had): there is no GPU to set.
package org.andengine.opengl.c;

public class f {
    /** The default options. */
    public static final f f = new f();
}
