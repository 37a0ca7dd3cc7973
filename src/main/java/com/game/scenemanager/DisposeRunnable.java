/*
 * Runnable that SceneDisposer hands to the activity; it calls t() on the given scene, or does
 * nothing when the scene is null.
 */
package com.game.scenemanager;

import org.andengine.c.a_2;

class DisposeRunnable implements Runnable {
    private final a_2 scene;

    DisposeRunnable(final a_2 scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        if (scene != null)
            scene.t();
    }

}
