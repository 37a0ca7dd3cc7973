/*
 * Timer callback registered by GMGmaeActivity. When it fires, it stores the application context,
 * loads sounds, music and game data, fills the tile positions, and then switches to the start
 * scene.
 */
package com.game.lwz.goldminer;

import com.game.lwz.assets.GameData;
import com.game.lwz.assets.Sounds;
import com.game.scenemanager.SceneGlobals;
import com.game.scenemanager.SceneSwitcher;
import com.game.lwz.scenes.StartScene;

class GameStartCallback implements org.andengine.b.b.b.a {
    final GMGmaeActivity activity;

    GameStartCallback(final GMGmaeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        SceneGlobals.context = activity.getApplicationContext();
        Sounds.loadSounds(activity.o(),
                activity.getApplicationContext());
        Sounds.loadMusic(activity.p(),
                activity.getApplicationContext());
        GameData.load();
        activity.initTilePositions();

        // On a fresh start no scene is current yet, so switchScene uses its 0.01 s minimum delay
        // and leaves pendingAction untouched.
        SceneSwitcher.switchScene(new StartScene(), null);
    }
}
