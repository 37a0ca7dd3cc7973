// Stand-in for the legacy AdMob API (no registry serves it; an ad service is not rebuilt): told
// when an ad is received.
package com.google.ads;

public interface AdListener {
    void onReceiveAd(Ad ad);
}
