// Stand-in for the engine's texture region (the real engine can't be had).
package org.andengine.opengl.c.c;

public class e {
    /** The texture. */
    public final org.andengine.opengl.c.b.a a;
    /** X, y, width, height in the texture. */
    public final float b, c, d, e;

    public e(final org.andengine.opengl.c.b.a pTexture, final float pX, final float pY, final float pWidth,
            final float pHeight) {
        a = pTexture;
        b = pX;
        c = pY;
        d = pWidth;
        e = pHeight;
    }

    /** The region that covers the whole texture. */
    public static e a(final org.andengine.opengl.c.b.a pTexture) {
        return new e(pTexture, 0, 0, pTexture.a, pTexture.b);
    }
}
