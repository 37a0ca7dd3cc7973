// Stand-in for the engine's camera (the real engine can't be had): the bounds the game is drawn in.
package org.andengine.b.a;

public class a_2 {
    public final float a, b, c, d;

    public a_2(final float pX, final float pY, final float pWidth, final float pHeight) {
        a = pX;
        b = pY;
        c = pWidth;
        d = pHeight;
    }
}
