package com.game.scenemanager;

import android.view.View;

import com.game.lwz.goldminer.GMGmaeActivity;

/**
 * Counterpart of HideAdRunnable, posted by SceneApplyRunnable for any scene that is not an
 * AdFreeScene; it makes the shared banner visible if one exists.
 */
class ShowAdRunnable implements Runnable {
    final SceneApplyRunnable outer;

    ShowAdRunnable(final SceneApplyRunnable outer) {
        this.outer = outer;
    }

    public void run() {
        if (GMGmaeActivity.adView != null)
            GMGmaeActivity.adView.setVisibility(View.VISIBLE);
    }
}
