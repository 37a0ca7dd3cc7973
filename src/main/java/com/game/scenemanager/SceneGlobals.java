package com.game.scenemanager;

import android.content.Context;
import android.os.Handler;

import com.game.lwz.goldminer.GMGmaeActivity;

import org.andengine.b.a_2;
import org.andengine.opengl.d.e;

/**
 * Static state shared across the game: onCreate sets activity and handler, resource loading sets
 * the buffer manager, scene creation sets engine, and GameStartCallback sets context.
 */
public class SceneGlobals {
    public static e vertexBufferObjectManager;
    public static a_2 engine;
    public static GMGmaeActivity activity;
    public static Handler handler;
    /**
     * Set by SceneSwitcher; on Back, runPendingOrExit posts it if non-null, otherwise the activity
     * finishes.
     */
    public static Runnable pendingAction;
    public static Context context;
}
