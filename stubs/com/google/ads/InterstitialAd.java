// Stand-in for the legacy AdMob API (no registry serves it; an ad service is not rebuilt): an
// interstitial is received on the main looper after loadAd and records that it was shown. Nothing
// is fetched.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    /** The interstitial shown last. */
    public static InterstitialAd shown;

    private AdListener listener;

    public InterstitialAd(Activity activity, String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }

    public void show() {
        shown = this;
    }
}
