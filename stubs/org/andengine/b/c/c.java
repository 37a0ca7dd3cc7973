// Stand-in for the engine's audio options (the real engine can't be had).
package org.andengine.b.c;

public class c {
    /** Music, sound. */
    public boolean a, b;

    /** Asks for music. */
    public void a(final boolean pNeedsMusic) {
        a = pNeedsMusic;
    }

    /** Asks for sound. */
    public void b(final boolean pNeedsSound) {
        b = pNeedsSound;
    }
}
