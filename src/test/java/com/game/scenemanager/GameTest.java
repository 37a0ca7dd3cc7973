/*
 * Robolectric tests of the game activity. Each test clears the static banner, the current scene
 * and the pending back action, builds a fresh activity, and then drives time by idling the main
 * looper. The tests cover the splash-to-start timing and the tile positions. They also cover the
 * banner overlay, scene switching with its back action, music and banner across pause and resume,
 * and deferred disposal.
 */
package com.game.scenemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.game.lwz.assets.Sounds;
import com.game.lwz.goldminer.GMGmaeActivity;
import com.game.lwz.goldminer.R$id;
import com.game.lwz.scenemanager.TileData;
import com.game.lwz.scenes.AdFreeScene;
import com.game.lwz.scenes.BaseScene;
import com.game.lwz.scenes.StartScene;

import java.time.Duration;

import org.andengine.c.e.h;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private ActivityController<GMGmaeActivity> controller;
    private GMGmaeActivity activity;

    @Before
    public void start() {
        // Static state outlives an activity, so it is cleared; otherwise an earlier test's scene
        // or back action would carry into this one.
        GMGmaeActivity.adView = null;
        SceneSwitcher.currentScene = null;
        SceneGlobals.pendingAction = null;
        controller = Robolectric.buildActivity(GMGmaeActivity.class).setup();
        activity = controller.get();
    }

    private static void run(final long millis) {
        // Advances the main looper's clock, running every task that falls due within the span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startShowsSplashThenStartScene() {
        assertNotNull(activity.findViewById(R$id.AndEngineGameScreen));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(720f, activity.m().c.d.c, 0f);
        final h splash = (h) activity.m().g().m.get(0);
        assertEquals(96f, splash.c, 0f);
        assertEquals(64f, splash.d, 0f);

        // The start scene must not be set at 1.9 s but must be set by 2.2 s, which brackets the
        // splash timer.
        run(1900);
        assertFalse(activity.m().g() instanceof StartScene);
        run(300);
        assertTrue(activity.m().g() instanceof StartScene);
        // Music is enabled by default, so loading the start scene set the main music playing.
        assertTrue(Sounds.mainMusic.d());
        // TileData is expected to be filled by now, with the last entry above the one before it.
        assertEquals(650, TileData.positions[0]);
        assertEquals(2000, TileData.positions[2]);
        assertEquals(TileData.positions[9] + 2970, TileData.positions[10]);
        assertTrue(TileData.positions[39] > TileData.positions[38]);
    }

    @Test
    public void bannerIsAnOverlayUntilDestroy() {
        final WindowManager windows = (WindowManager) activity.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        final View banner = GMGmaeActivity.adView;
        // The banner is added to the window manager rather than to the activity's layout, and it
        // is pinned to the bottom left.
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().contains(banner));
        assertEquals(Gravity.BOTTOM | Gravity.LEFT, ((WindowManager.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Destroy must take the overlay out of the window manager and clear the static field, so
        // no reference to the banner remains afterwards.
        controller.pause().stop().destroy();
        assertFalse(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().contains(banner));
        assertNull(GMGmaeActivity.adView);
    }

    @Test
    public void switchLeavesTheOldSceneAndBackRunsTheStoredAction() {
        run(2100);
        final BaseScene start = (BaseScene) activity.m().g();
        // A child scene is set so that the switch can be seen closing it.
        start.n = new org.andengine.c.c.e();
        // Counted here to check below that the switch unloads the single texture the start scene
        // loaded.
        final int textures = activity.m().h().a.size();
        final boolean[] loaded = {false};
        final boolean[] back = {false};
        final AdFreeScene next = new AdFreeScene() {
            @Override
            public void load() {
                loaded[0] = true;
            }
        };

        // Before any looper time passes, the switch closes the child scene, stops updates,
        // disables input and hides the old scene.
        SceneSwitcher.switchScene(next, () -> back[0] = true);
        assertFalse(start.hasChildScene());
        assertTrue(start.i);
        assertFalse(start.o);
        assertFalse(start.j);
        // The new scene is set and loaded only once the looper runs.
        run(100);
        assertSame(next, activity.m().g());
        assertTrue(loaded[0]);
        assertEquals(textures - 1, activity.m().h().a.size());
        // An AdFreeScene hides the banner while it shows.
        assertEquals(View.GONE, GMGmaeActivity.adView.getVisibility());

        // Back runs the stored action instead of finishing the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        run(10);
        assertTrue(back[0]);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithoutStoredActionFinishes() {
        run(2100);
        // Without a stored action, back finishes the activity at once, with no looper time needed.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseAndResumeMusicAndBanner() {
        run(2100);
        // Pause stops the music and hides the banner, and resume restores both.
        controller.pause();
        assertFalse(Sounds.mainMusic.d());
        assertEquals(View.GONE, GMGmaeActivity.adView.getVisibility());
        controller.resume();
        assertTrue(Sounds.mainMusic.d());
        assertEquals(View.VISIBLE, GMGmaeActivity.adView.getVisibility());
    }

    @Test
    public void musicTurnedOffIsNeitherResumedNorStarted() {
        run(2100);
        // Music is turned off in the settings preferences that Settings reads, after the music has
        // started.
        activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("music", false).commit();
        controller.pause().resume();
        assertFalse(Sounds.mainMusic.d());
        // A fresh start scene checks the same setting, so its load leaves the music paused.
        SceneSwitcher.switchScene(new StartScene(), null);
        run(100);
        assertFalse(Sounds.mainMusic.d());
    }

    @Test
    public void disposeLaterDisposesOnTheUpdateThread() {
        final org.andengine.c.a_2 entity = new org.andengine.c.a_2();
        // Disposal waits for the next update run, so the flag stays false until the looper runs.
        SceneDisposer.disposeLater(entity);
        assertFalse(entity.k);
        run(50);
        assertTrue(entity.k);
    }
}
