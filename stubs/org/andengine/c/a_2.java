// Stand-in for the engine's entity (the real engine can't be had): children, parent, and the
// update, visibility and disposed state; nothing is drawn.
package org.andengine.c;

import java.util.ArrayList;

public class a_2 implements c_2 {
    /** The children. */
    public final ArrayList<c_2> m = new ArrayList<>();
    /** The parent. */
    public a_2 l;
    /** Ignores updates. */
    public boolean i;
    /** Visible. */
    public boolean j = true;
    /** Disposed. */
    public boolean k;

    @Override
    public void a(final float pSeconds) {
        if (!i) {
            for (final c_2 child : m.toArray(new c_2[0])) {
                child.a(pSeconds);
            }
        }
    }

    @Override
    public void b(final c_2 pChild) {
        m.add(pChild);
        if (pChild instanceof a_2) {
            ((a_2) pChild).l = this;
        }
    }

    /** Detaches the entity from its parent. */
    public void u() {
        if (l != null) {
            l.m.remove(this);
            l = null;
        }
    }

    @Override
    public void t() {
        for (final c_2 child : m) {
            child.t();
        }
        k = true;
    }
}
