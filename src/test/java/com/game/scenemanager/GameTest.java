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

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private ActivityController<GMGmaeActivity> controller;
    private GMGmaeActivity activity;

    @Before
    public void start() {
        GMGmaeActivity.adView = null;
        SceneSwitcher.currentScene = null;
        SceneGlobals.pendingAction = null;
        controller = Robolectric.buildActivity(GMGmaeActivity.class).setup();
        activity = controller.get();
    }

    private static void run(final long millis) {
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

        run(1900);
        assertFalse(activity.m().g() instanceof StartScene);
        run(300);
        assertTrue(activity.m().g() instanceof StartScene);
        assertTrue(Sounds.mainMusic.d());
        assertEquals(650, TileData.positions[0]);
        assertEquals(2000, TileData.positions[2]);
    }
}
