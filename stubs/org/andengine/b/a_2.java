// Stand-in for the 2D engine (the real engine can't be had): no OpenGL. While running it ticks on
// the main looper about 60 times a second: the update-thread queue, the update handlers, the scene.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import org.andengine.b.b.b.b;
import org.andengine.c.c.e;

public class a_2 implements Runnable {
    /** The options the engine was built from. */
    public final org.andengine.b.c.b c;
    private final Handler looper = new Handler(Looper.getMainLooper());
    private final ArrayList<b> handlers = new ArrayList<>();
    private final ArrayList<Runnable> queue = new ArrayList<>();
    private final org.andengine.opengl.c.d textures = new org.andengine.opengl.c.d();
    private final org.andengine.opengl.d.e vertexBuffers = new org.andengine.opengl.d.e();
    private final org.andengine.a.b sounds = new org.andengine.a.b();
    private final org.andengine.a.b music = new org.andengine.a.b();
    private e scene;
    private boolean running;
    private long lastTick;

    public a_2(final org.andengine.b.c.b pOptions) {
        c = pOptions;
    }

    /** Registers an update handler. */
    public void a(final b pHandler) {
        handlers.add(pHandler);
    }

    /** Unregisters an update handler. */
    public void b(final b pHandler) {
        handlers.remove(pHandler);
    }

    /** Clears the update handlers. */
    public void k() {
        handlers.clear();
    }

    /** Sets the scene that is updated. */
    public void a(final e pScene) {
        scene = pScene;
    }

    /** The scene that is updated. */
    public e g() {
        return scene;
    }

    /** Queues a runnable for the next tick. */
    public void a(final Runnable pRunnable) {
        queue.add(pRunnable);
    }

    public org.andengine.opengl.c.d h() {
        return textures;
    }

    public org.andengine.opengl.d.e d() {
        return vertexBuffers;
    }

    public org.andengine.a.b e() {
        return sounds;
    }

    public org.andengine.a.b f() {
        return music;
    }

    /** Starts ticking. */
    public void i() {
        if (!running) {
            running = true;
            lastTick = SystemClock.uptimeMillis();
            looper.postDelayed(this, 16);
        }
    }

    /** Stops ticking. */
    public void j() {
        running = false;
        looper.removeCallbacks(this);
    }

    @Override
    public void run() {
        final long now = SystemClock.uptimeMillis();
        final float seconds = (now - lastTick) / 1000f;
        lastTick = now;
        final Runnable[] runnables = queue.toArray(new Runnable[0]);
        queue.clear();
        for (final Runnable runnable : runnables) {
            runnable.run();
        }
        for (final b handler : handlers.toArray(new b[0])) {
            handler.a(seconds);
        }
        if (scene != null) {
            scene.a(seconds);
        }
        if (running) {
            looper.postDelayed(this, 16);
        }
    }
}
