package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the AppLovin MAX SDK (ads: not served, not rebuilt): the view of a native ad.
 */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
