package com.game.lwz.scenes;

import java.util.ArrayList;

import org.andengine.c.c.e;
import org.andengine.opengl.c.b.a;

/**
 * A scene of the engine that SceneSwitcher switches to and away from. The textures a scene loads
 * are kept, so that unloadResources frees them when the scene is left.
 */
public abstract class BaseScene extends e {
    protected final ArrayList<a> textures = new ArrayList<a>();

    /** Builds the scene once it is set on the engine. */
    public abstract void load();

    public void unloadResources() {
        for (final a texture : textures) {
            texture.g();
        }
        textures.clear();
    }

    public void detach() {
        u();
    }

    public boolean hasChildScene() {
        return n != null;
    }

    public void closeChildScene() {
        n = null;
    }

    public void stopUpdates() {
        i = true;
    }

    public void disableInput() {
        o = false;
    }

    /** The scene has no out animation: it is hidden at once. */
    public void playOutTransition() {
        j = false;
    }

    public float getOutTransitionDuration() {
        return 0;
    }
}
