package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the AppLovin MAX SDK (ads: not served, not rebuilt): a banner that stays empty.
 */
public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    /**
     * Requests no ad, unlike the SDK's loadAd.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
