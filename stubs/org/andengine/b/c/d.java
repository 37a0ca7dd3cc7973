// Stand-in for the engine's touch options (the real engine can't be had).
package org.andengine.b.c;

public class d {
    /** Multi-touch. */
    public boolean a;

    public void a(final boolean pNeedsMultiTouch) {
        a = pNeedsMultiTouch;
    }
}
