package com.game.lwz.assets;

import android.content.Context;

import java.io.IOException;

import org.andengine.a.a;
import org.andengine.a.b;

/**
 * The game's music. Pause and resume act only on music that was loaded.
 */
public class Sounds {
    public static a mainMusic;
    public static a extraMusic;

    /** The game's code names no sound effect, so there is none to load. */
    public static void loadSounds(final b soundManager, final Context context) {
    }

    public static void loadMusic(final b musicManager, final Context context) {
        try {
            mainMusic = new a(musicManager, context, "mfx/main.wav");
            extraMusic = new a(musicManager, context, "mfx/extra.wav");
        } catch (final IOException e) {
            // Without its asset the music stays unloaded, and the game goes on silent.
        }
    }

    public static void pause(final a music) {
        if (music != null) {
            music.c();
        }
    }

    public static void resume(final a music) {
        if (music != null) {
            music.b();
        }
    }
}
