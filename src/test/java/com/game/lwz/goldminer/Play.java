package com.game.lwz.goldminer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.app.cache.Prefs;
import com.game.lwz.assets.Sounds;

import config.ConfigServer;

import java.net.BindException;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under Robolectric as the launcher would, with the config server of stubs/, runs
 * the engine past its start timer and prints what the game shows. Run: mvn -q test -Dtest=Play
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    @Test
    public void play() throws Exception {
        try {
            ConfigServer.start(8642, Path.of("stubs/config.txt"));
        } catch (final BindException running) {
            // The config server is already running.
        }
        final GMGmaeActivity activity = Robolectric.buildActivity(GMGmaeActivity.class).setup().get();
        System.out.println("started: " + activity.getClass().getSimpleName() + ", splash scene with "
                + activity.m().g().m.size() + " sprite");
        for (int i = 0; i < 50 && Prefs.getPreference(activity, "iad").isEmpty(); i++) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        System.out.println("scene after 2.5 s: " + activity.m().g().getClass().getSimpleName());
        System.out.println("banner: " + (GMGmaeActivity.adView.getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + ", music: " + (Sounds.mainMusic.d() ? "playing" : "silent"));
        final Context context = activity.getApplicationContext();
        for (final String key : new String[] {"iad", "mad", "pad"}) {
            System.out.println("config " + key + " = " + Prefs.getPreference(context, key));
        }
    }
}
