package com.game.lwz.assets;

import android.content.Context;

import com.game.scenemanager.SceneGlobals;

/**
 * The saved progress: the level reached, the first one until a level is saved.
 */
public class GameData {
    public static int level;

    public static void load() {
        level = SceneGlobals.context.getSharedPreferences("gamedata", Context.MODE_PRIVATE).getInt("level", 1);
    }
}
