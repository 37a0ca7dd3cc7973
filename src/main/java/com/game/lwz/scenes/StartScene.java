/*
 * Builds the start screen. It adds the bgt background at position 0,0 and keeps its texture for
 * unloading. It starts the main music only when the saved setting allows it.
 */
package com.game.lwz.scenes;

import com.game.lwz.assets.Settings;
import com.game.lwz.assets.Sounds;
import com.game.lwz.goldminer.TextureSource;
import com.game.scenemanager.SceneGlobals;

import java.io.IOException;

import org.andengine.c.e.h;
import org.andengine.opengl.c.b.a;

/**
 * The start screen: the bgt background, and the main music when music is enabled.
 */
public class StartScene extends BaseScene {

    @Override
    public void load() {
        try {
            final a background = new a(SceneGlobals.engine.h(), new TextureSource(SceneGlobals.context),
                    org.andengine.opengl.c.f.f);
            background.f();
            // Recorded in the list so that unloadResources frees this texture when the scene is
            // left.
            textures.add(background);
            b(new h(0, 0, org.andengine.opengl.c.c.e.a(background),
                    SceneGlobals.vertexBufferObjectManager));
        } catch (final IOException e) {
            // An unreadable picture stops the load with an unchecked exception instead of
            // returning a half-built scene.
            throw new IllegalStateException(e);
        }
        if (Settings.isMusicEnabled()) {
            Settings.setMusicPlaying(true);
            // Sounds.resume skips music that failed to load, so a silent game still gets here
            // without error.
            Sounds.resume(Sounds.mainMusic);
        }
    }
}
