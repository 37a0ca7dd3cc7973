/*
 * Starts a scene change. The outgoing scene closes any child scene, stops updates and input and
 * plays its out transition. A timer as long as that transition then fires SceneLoadCallback, which
 * queues SceneApplyRunnable to do the swap.
 */
package com.game.scenemanager;

import com.game.lwz.scenes.BaseScene;

public class SceneSwitcher {
    /**
     * Written only by SceneApplyRunnable, so during the delay it still names the outgoing scene.
     */
    static BaseScene currentScene;

    public static void switchScene(final BaseScene scene, final Runnable onLoadComplete) {
        if (currentScene != null) {
            if (currentScene.hasChildScene()) currentScene.closeChildScene();
            currentScene.stopUpdates();
            currentScene.disableInput();
            currentScene.playOutTransition();
        }

        float delay = 0;
        if (currentScene != null) {
            // Replaced only when a scene is current, so on the first switch pendingAction keeps
            // its earlier value.
            SceneGlobals.pendingAction = onLoadComplete;
            SceneGlobals.engine.k();
            // For example, a 0.5 s out transition delays the swap by 0.5 s; with no current scene
            // or a zero duration, the 0.01 s floor below applies.
            delay = currentScene.getOutTransitionDuration();
        }

        // the timer needs a positive delay
        if (delay <= 0) {
            delay = 0.01f;
        }

        SceneGlobals.engine.a(new org.andengine.b.b.b.b(delay,
                new SceneLoadCallback(scene)));
    }

}
