package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin MAX SDK (ads: not served, not rebuilt): keeps its settings and starts nothing.
 */
public class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private String mediationProvider;

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    /**
     * Does nothing in this stub, whereas the AppLovin SDK starts its initialization here.
     */
    public static void initializeSdk(Context context) {
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }
}
