// Stand-in for the engine's entity type (the real engine can't be had).
package org.andengine.c;

public interface c_2 {
    /** Updates the entity by the seconds of one tick. */
    void a(float pSeconds);

    /** Attaches a child. */
    void b(c_2 pChild);

    /** Disposes the entity. */
    void t();
}
