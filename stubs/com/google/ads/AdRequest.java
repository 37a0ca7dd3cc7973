// Stand-in for the legacy AdMob API (no registry serves it; an ad service is not rebuilt): what an
// ad is asked with. Nothing is fetched.
package com.google.ads;

import android.location.Location;

public class AdRequest {
    Location location;

    public void setLocation(Location location) {
        this.location = location;
    }
}
