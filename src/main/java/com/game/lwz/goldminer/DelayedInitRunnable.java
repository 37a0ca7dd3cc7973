/*
 * Runnable that GMGmaeActivity.onCreate posts with a three-minute delay; it shows the daily
 * notification through GameUtils.
 */
package com.game.lwz.goldminer;

import com.game.wallpaper.GameUtils;

class DelayedInitRunnable implements Runnable {
    final GMGmaeActivity activity;

    DelayedInitRunnable(final GMGmaeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GameUtils.showDailyNotification(activity);
    }
}
