package com.game.scenemanager;

import org.andengine.c.a_2;

/**
 * Defers scene disposal by passing a DisposeRunnable to the activity's a method instead of
 * disposing in the caller.
 */
public class SceneDisposer {

    public static void disposeLater(final a_2 scene) {
        SceneGlobals.activity.a(new DisposeRunnable(scene));
    }

}
