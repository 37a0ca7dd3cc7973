/*
 * Posted to the main handler by SceneApplyRunnable when the new scene is an AdFreeScene; it hides
 * the shared banner if one exists.
 */
package com.game.scenemanager;

import android.view.View;

import com.game.lwz.goldminer.GMGmaeActivity;

class HideAdRunnable implements Runnable {
    final SceneApplyRunnable outer;

    HideAdRunnable(final SceneApplyRunnable outer) {
        this.outer = outer;
    }

    public void run() {
        if (GMGmaeActivity.adView != null)
            GMGmaeActivity.adView.setVisibility(View.GONE);
    }
}
