// Stand-in for the engine's scene (the real engine can't be had): an entity with an optional child
// scene over it and a switch for input.
package org.andengine.c.c;

import org.andengine.c.a_2;

public class e extends a_2 {
    /** The child scene. */
    public e n;
    /** Takes input. */
    public boolean o = true;

    @Override
    public void a(final float pSeconds) {
        super.a(pSeconds);
        if (n != null) {
            n.a(pSeconds);
        }
    }
}
