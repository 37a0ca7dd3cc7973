// Stand-in for the legacy AdMob API (no registry serves it; an ad service is not rebuilt): an ad.
package com.google.ads;

public interface Ad {
}
