package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;

/**
 * Stand-in for the AppLovin MAX SDK (ads: not served, not rebuilt): each load reports, on the main thread, that no
 * ad could be loaded.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Sends no request, where the SDK's loadAd asks the network for an ad.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
        }));
    }

    public void destroy() {
    }
}
