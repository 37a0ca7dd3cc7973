/*
 * Supplies the engine with the bgt raw resource as a stream whenever it asks for the texture's
 * data.
 */
package com.game.lwz.goldminer;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the bgt picture for the engine's textures.
 */
public class TextureSource implements org.andengine.opengl.c.b.b {
    private final Context context;

    public TextureSource(final Context context) {
        this.context = context;
    }

    /**
     * Opens a new stream on each call and does not close it, so closing it is left to the caller.
     */
    @Override
    public InputStream a() throws IOException {
        return context.getResources().openRawResource(R$drawable.bgt);
    }
}
