// Stand-in for the 2D engine's base game activity (the real engine can't be had): runs the engine's
// lifecycle on the main thread, with no OpenGL.
package org.andengine.d.a;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import java.io.IOException;

import org.andengine.b.a_2;
import org.andengine.c.c.e;

public abstract class g extends Activity {
    /** The engine. */
    protected a_2 b;

    /** The engine options. */
    public abstract org.andengine.b.c.b e();

    /** The layout holding the render view. */
    protected abstract int c();

    /** The id of the render view in that layout. */
    protected abstract int d();

    /** Creates the resources. */
    public abstract void a(org.andengine.d.b pOnCreateResourcesCallback);

    /** Creates the first scene. */
    public abstract void a(org.andengine.d.c pOnCreateSceneCallback) throws IOException;

    /** Populates the first scene. */
    public abstract void a(e pScene, org.andengine.d.d pOnPopulateSceneCallback);

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        final org.andengine.b.c.b options = e();
        b = new a_2(options);
        if (options.a) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setRequestedOrientation(options.b == org.andengine.b.c.e.LANDSCAPE_FIXED
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(c());
        // The render view draws nothing here; it keeps the screen on while the game shows.
        findViewById(d()).setKeepScreenOn(true);
        a((org.andengine.d.b) () -> {
            try {
                a((org.andengine.d.c) scene -> {
                    b.a(scene);
                    a(scene, (org.andengine.d.d) () -> { });
                });
            } catch (final IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        b.i();
    }

    @Override
    protected void onPause() {
        super.onPause();
        b.j();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        b.j();
    }

    /** Runs the runnable on the engine's update thread, at its next tick. */
    public void a(final Runnable pRunnable) {
        b.a(pRunnable);
    }

    public a_2 m() {
        return b;
    }

    public org.andengine.opengl.d.e n() {
        return b.d();
    }

    /** The sound manager; only when the options ask for sound. */
    public org.andengine.a.b o() {
        if (b.c.d().b) return b.e();
        throw new IllegalStateException("sound is not enabled in the engine options");
    }

    /** The music manager; only when the options ask for music. */
    public org.andengine.a.b p() {
        if (b.c.d().a) return b.f();
        throw new IllegalStateException("music is not enabled in the engine options");
    }
}
