// Stand-in for the engine's bitmap texture (the real engine can't be had): reads its picture's size
// from its stream; loading it registers it with the texture manager, as no GPU is here.
package org.andengine.opengl.c.b;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.c.d;

public class a {
    /** Width, height. */
    public final int a, b;
    private final d manager;

    public a(final d pTextureManager, final b pInputStreamOpener, final org.andengine.opengl.c.f pOptions)
            throws IOException {
        manager = pTextureManager;
        final BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = pInputStreamOpener.a()) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        a = bounds.outWidth;
        b = bounds.outHeight;
    }

    /** Loads the texture. */
    public void f() {
        manager.a.add(this);
    }

    /** Unloads the texture. */
    public void g() {
        manager.a.remove(this);
    }
}
