// Stand-in for the engine options (the real engine can't be had).
package org.andengine.b.c;

public class b {
    /** Full screen. */
    public final boolean a;
    public final e b;
    public final org.andengine.b.c.a.b c;
    public final org.andengine.b.a.a_2 d;
    private final c audio = new c();
    private final d touch = new d();

    public b(final boolean pFullscreen, final e pOrientation, final org.andengine.b.c.a.b pResolutionPolicy,
            final org.andengine.b.a.a_2 pCamera) {
        a = pFullscreen;
        b = pOrientation;
        c = pResolutionPolicy;
        d = pCamera;
    }

    /** The audio options. */
    public c d() {
        return audio;
    }

    /** The touch options. */
    public d e() {
        return touch;
    }
}
