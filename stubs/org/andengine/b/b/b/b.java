// Stand-in for the engine's timer (the real engine can't be had): an update handler that calls its
// callback once its seconds have passed in engine time.
package org.andengine.b.b.b;

public class b {
    private final float seconds;
    private final a callback;
    private float elapsed;
    private boolean fired;

    public b(final float pSeconds, final a pCallback) {
        seconds = pSeconds;
        callback = pCallback;
    }

    /** Advances the timer by the seconds of one tick. */
    public void a(final float pSeconds) {
        if (!fired) {
            elapsed += pSeconds;
            if (elapsed >= seconds) {
                fired = true;
                callback.a(this);
            }
        }
    }
}
