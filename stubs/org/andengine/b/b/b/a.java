// Stand-in for the engine's timer callback type (the real engine can't be had).
package org.andengine.b.b.b;

public interface a {
    /** Called once the timer's time has passed. */
    void a(b pTimerHandler);
}
