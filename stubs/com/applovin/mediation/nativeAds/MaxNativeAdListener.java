package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for the AppLovin MAX SDK (ads: not served, not rebuilt): told how a native ad load ended.
 */
public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }
}
