/*
 * Listens for received ads and shows the interstitial it was built with once that one arrives.
 */
package com.game.wallpaper;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.InterstitialAd;

/**
 * Shows its interstitial as soon as that is received.
 */
class InterstitialListener implements AdListener {
    private final InterstitialAd interstitialAd;

    InterstitialListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Identity check: any ad other than this listener's own interstitial is ignored.
        if (ad == interstitialAd) {
            interstitialAd.show();
        }
    }
}
