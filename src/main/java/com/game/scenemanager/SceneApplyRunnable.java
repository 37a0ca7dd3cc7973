/*
 * Performs the scene swap queued by SceneLoadCallback. The old scene is detached and its resources
 * unloaded, then the new scene becomes SceneSwitcher.currentScene, is given to the engine and is
 * loaded. Finally the banner's visibility is set by posting to the main handler.
 */
package com.game.scenemanager;

import com.game.lwz.scenes.AdFreeScene;
import com.game.lwz.scenes.BaseScene;

class SceneApplyRunnable implements Runnable {
    private final BaseScene scene;
    final SceneLoadCallback outer;

    SceneApplyRunnable(final SceneLoadCallback outer, final BaseScene scene) {
        this.outer = outer;
        this.scene = scene;
    }

    public void run() {
        // Null before the first switch, when there is nothing to tear down.
        if (SceneSwitcher.currentScene != null) {
            SceneSwitcher.currentScene.detach();
            SceneSwitcher.currentScene.unloadResources();
        }
        SceneSwitcher.currentScene = scene;
        SceneGlobals.engine.a(SceneSwitcher.currentScene);
        SceneSwitcher.currentScene.load();

        // AdFreeScene instances hide the banner and every other scene shows it; posting keeps the
        // view change on the handler's thread.
        if (scene instanceof AdFreeScene) {
            SceneGlobals.handler.post(new HideAdRunnable(this));
        } else {
            SceneGlobals.handler.post(new ShowAdRunnable(this));
        }
    }
}
