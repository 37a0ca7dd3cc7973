/*
 * Runnable posted by GMGmaeActivity.onCreate to the main handler; it shows the interstitial ad
 * through GameUtils.
 */
package com.game.lwz.goldminer;

import com.game.wallpaper.GameUtils;

class InitRunnable implements Runnable {
    final GMGmaeActivity activity;

    InitRunnable(final GMGmaeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GameUtils.showInterstitial(activity);
    }

}
