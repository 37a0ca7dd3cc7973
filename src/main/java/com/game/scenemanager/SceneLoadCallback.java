package com.game.scenemanager;

import com.game.lwz.scenes.BaseScene;

/**
 * Timer callback created by SceneSwitcher. When the delay elapses, it passes its own timer to
 * engine.b and queues a SceneApplyRunnable for the target scene through activity.a.
 */
class SceneLoadCallback implements org.andengine.b.b.b.a {
    private final BaseScene scene;

    SceneLoadCallback(final BaseScene scene) {
        this.scene = scene;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        SceneGlobals.engine.b(pTimerHandler);
        SceneGlobals.activity.a(new SceneApplyRunnable(this, scene));
    }
}
