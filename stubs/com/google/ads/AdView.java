// Stand-in for the legacy AdMob API (no registry serves it; an ad service is not rebuilt): the
// banner is a plain view that shows a placeholder once an ad is asked for. Nothing is fetched.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
        float density = getResources().getDisplayMetrics().density;
        setMinWidth((int) (size.width * density));
        setMinHeight((int) (size.height * density));
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.rgb(40, 60, 140));
        setTextColor(Color.WHITE);
        setText("Ad");
    }

    public void destroy() {
        setText(null);
        setBackground(null);
    }
}
