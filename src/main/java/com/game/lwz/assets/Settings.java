package com.game.lwz.assets;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether music is enabled (saved, on by default), whether it plays, and whether it was playing
 * when the game was paused.
 */
public class Settings {
    private static SharedPreferences prefs;
    private static boolean musicPlaying;
    private static boolean pausedWhilePlaying;

    public static void init(final Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean isMusicEnabled() {
        return prefs.getBoolean("music", true);
    }

    public static boolean isMusicPlaying() {
        return musicPlaying;
    }

    public static void setMusicPlaying(final boolean playing) {
        musicPlaying = playing;
    }

    public static void setPausedWhilePlaying(final boolean paused) {
        pausedWhilePlaying = paused;
    }
}
