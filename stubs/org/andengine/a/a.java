// Stand-in for the engine's music (the real engine can't be had): reads its asset and keeps its
// playing state; audio is a device, so nothing sounds.
package org.andengine.a;

import android.content.Context;

import java.io.IOException;

public class a {
    private boolean playing;

    public a(final b pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
        pContext.getAssets().open(pAssetPath).close();
    }

    /** Plays, or resumes. */
    public void b() {
        playing = true;
    }

    /** Pauses. */
    public void c() {
        playing = false;
    }

    /** Whether it plays. */
    public boolean d() {
        return playing;
    }
}
