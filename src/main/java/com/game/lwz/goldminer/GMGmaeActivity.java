/*
 * Hosts the game. It supplies the layout and view ids, a fixed 720x480 landscape setup and a
 * splash scene, then registers a two-second timer whose GameStartCallback loads assets and opens
 * the start scene. onCreate publishes the activity and a main handler in SceneGlobals, adds the
 * banner ad as its own window, and queues an interstitial and a delayed notification. onPause
 * records music state in musicWasPlaying and onResume reads it back, and the two also hide and
 * show the banner. Back runs the action SceneSwitcher left pending, or finishes.
 */
package com.game.lwz.goldminer;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.app.cache.Prefs;
import com.game.wallpaper.GameUtils;
import com.game.lwz.assets.Settings;
import com.game.lwz.assets.Sounds;
import com.game.scenemanager.SceneGlobals;
import com.game.lwz.scenemanager.TileData;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.IOException;

import org.andengine.b.a.a_2;
import org.andengine.c.c.e;
import org.andengine.c.e.h;
import org.andengine.d.a.g;

public class GMGmaeActivity extends g {
    /**
     * A single banner shared through this static; ShowAdRunnable and HideAdRunnable toggle its
     * visibility, and onDestroy clears it so a later showAdBanner builds a fresh one.
     */
    public static AdView adView;
    /**
     * Written by onPause from Settings.isMusicPlaying and read by onResume to decide whether main
     * music restarts.
     */
    private boolean musicWasPlaying = false;
    private Handler handler = new Handler();
    private boolean adsEnabled = true;
    private long adIntervalMs = 6000l;

    /**
     * Builds the banner once, as a separate window added through the application context's
     * WindowManager rather than inside the game layout; while adView is non-null, further calls do
     * nothing. The window takes no focus and is not touch-modal, so touches outside it reach the
     * game; it draws at 56% opacity at the caller's gravity. The request carries the last known
     * location only when GameUtils returns one.
     */
    public static void showAdBanner(final Activity activity, final int gravity) {
        if (adView == null) {
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.alpha = 0.56f;
            params.gravity = gravity;

            final WindowManager winManager = (WindowManager) activity.getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE);

            adView = new AdView(activity, AdSize.BANNER, GameUtils.adUnitId);

            winManager.addView(adView, params);
            final AdRequest request = new AdRequest();
            final Location loc = GameUtils.getLastLocation(activity);
            if (loc != null) {
                request.setLocation(loc);
            }
            adView.loadAd(request);
        }
    }

    @Override
    protected int c() {
        return R$layout.game;
    }

    @Override
    protected int d() {
        return R$id.AndEngineGameScreen;
    }

    /**
     * Sets the shared buffer manager first because the splash sprite is built with it, then hands
     * a scene holding that sprite at 0,0 to the callback.
     */
    @Override
    public void a(org.andengine.d.c pResourcesLoadedCallback) throws IOException {
        e scene = new e();
        SceneGlobals.vertexBufferObjectManager = this.n();
        final org.andengine.opengl.c.b.a splashTexture = new org.andengine.opengl.c.b.a(
                b.h(), new TextureSource(this),
                org.andengine.opengl.c.f.f);
        splashTexture.f();

        scene.b(new h(0, 0, org.andengine.opengl.c.c.e.a(splashTexture),
                SceneGlobals.vertexBufferObjectManager));
        pResourcesLoadedCallback.a(scene);
    }

    /**
     * Publishes the engine and registers a 2-second timer; the splash stays up until
     * GameStartCallback fires and switches scenes.
     */
    @Override
    public void a(e pScene, org.andengine.d.d pOnCreateSceneCallback) {
        SceneGlobals.engine = this.m();
        SceneGlobals.engine.a(new org.andengine.b.b.b.b(2f, new GameStartCallback(this)));
        pOnCreateSceneCallback.a();
    }

    @Override
    public void a(org.andengine.d.b pOnCreateResourcesCallback) {
        pOnCreateResourcesCallback.a();
    }

    /**
     * Screen setup: 720x480 bounds at the origin, with fixed landscape orientation.
     */
    @Override
    public org.andengine.b.c.b e() {
        final a_2 bounds = new a_2(0, 0, 720, 480);
        final org.andengine.b.c.b options = new org.andengine.b.c.b(true,
                org.andengine.b.c.e.LANDSCAPE_FIXED, new org.andengine.b.c.a.b(), bounds);
        options.d().b(true);
        options.d().a(true);
        options.e().a(true);
        return options;
    }

    /**
     * Fills the first 40 entries of TileData.positions, so that array needs at least 40 slots.
     * Each step stores currentPos, then adds a gap that itself grows by 270 in layer 1, 170 in
     * layer 2, 0 in layer 3 and 50 in layer 4. For example, the first entries are 650, 1190
     * (650+540) and 2000 (1190+810), and layer 2 starts at 18200.
     */
    public void initTilePositions() {
        int tilesToCreate = 40;
        int deltaPos = 270;
        int currentPos = 650;
        int tilesInLayer = 10;

        int i = 0;

        // Layer 1
        for (i = 0; i < tilesInLayer; i++) {
            TileData.positions[i] = currentPos;
            deltaPos += 270;
            currentPos += deltaPos;
        }

        // Layer 2
        for (i = tilesInLayer; i < tilesInLayer * 2; i++) {
            TileData.positions[i] = currentPos;
            deltaPos += 170;
            currentPos += deltaPos;
        }

        // layer 3
        for (i = tilesInLayer * 2; i < tilesInLayer * 3; i++) {
            TileData.positions[i] = currentPos;
            deltaPos += 0;
            currentPos += deltaPos;
        }

        // layer 4
        for (i = tilesInLayer * 3; i < tilesToCreate; i++) {
            TileData.positions[i] = currentPos;
            deltaPos += 50;
            currentPos += deltaPos;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Globals are set before anything is posted, because scene code and runPendingOrExit read
        // the activity and handler from SceneGlobals.
        SceneGlobals.activity = this;
        SceneGlobals.handler = new Handler();
        Settings.init(this);
        // One minute.
        Prefs.setTimeout(1L * 60 * 1000);
        Prefs.resume(this);

        showAdBanner(GMGmaeActivity.this, Gravity.BOTTOM
                | Gravity.LEFT);

        // Posted rather than called, so the interstitial is shown after onCreate returns.
        SceneGlobals.handler.post(new InitRunnable(this));

        // Three minutes after creation.
        SceneGlobals.handler.postDelayed(new DelayedInitRunnable(this), 3 * 60 * 1000);
    }

    /**
     * Removes the banner window through the same application WindowManager that added it, destroys
     * it and nulls the static; any exception is caught and ignored.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            if (adView != null) {
                final WindowManager winManager = (WindowManager) this.getApplicationContext()
                        .getSystemService(Context.WINDOW_SERVICE);

                winManager.removeView(adView);
                adView.destroy();
                adView = null;
            }
        } catch (final Exception e) {

        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back is always consumed here; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            runPendingOrExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Records in Settings and in musicWasPlaying whether music was playing, pausing both tracks if
     * so; the finally block hides the banner even if that step throws.
     */
    @Override
    protected void onPause() {
        try {
            super.onPause();
            Prefs.initialize(this);
            if (!Settings.isMusicPlaying()) {
                Settings.setPausedWhilePlaying(false);
                musicWasPlaying = false;
            } else {
                Settings.setPausedWhilePlaying(true);
                Sounds.pause(Sounds.mainMusic);
                Sounds.pause(Sounds.extraMusic);
                musicWasPlaying = true;
            }
        } catch (final Exception e) {

        } finally {
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * pendingAction holds the onLoadComplete that SceneSwitcher.switchScene stored; it is posted
     * to the main handler rather than run inline.
     */
    public void runPendingOrExit() {
        if (SceneGlobals.pendingAction != null)
            SceneGlobals.handler.post(SceneGlobals.pendingAction);
        else
            finish();
    }

    @Override
    protected void onResume() {
        // Main music resumes only when music is enabled and was playing at the last pause.
        if ((Settings.isMusicEnabled()) && musicWasPlaying) {
            Settings.setMusicPlaying(true);
            Sounds.resume(Sounds.mainMusic);
        }
        super.onResume();
        // Shows the banner again after onPause hid it.
        Prefs.pause(this);
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        }

    }

}
