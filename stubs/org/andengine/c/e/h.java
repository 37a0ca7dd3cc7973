// Stand-in for the engine's sprite (the real engine can't be had): a texture region at a place,
// with the region's size; nothing is drawn.
package org.andengine.c.e;

import org.andengine.c.a_2;

public class h extends a_2 {
    /** X, y, width, height. */
    public final float a, b, c, d;
    /** The region shown. */
    public final org.andengine.opengl.c.c.e e;

    public h(final float pX, final float pY, final org.andengine.opengl.c.c.e pRegion,
            final org.andengine.opengl.d.e pVertexBufferObjectManager) {
        a = pX;
        b = pY;
        c = pRegion.d;
        d = pRegion.e;
        e = pRegion;
    }
}
