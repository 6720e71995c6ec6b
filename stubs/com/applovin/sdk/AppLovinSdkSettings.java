package com.applovin.sdk;

/**
 * Stand-in for the AppLovin MAX SDK (ads: not served, not rebuilt): remembers being muted.
 */
public class AppLovinSdkSettings {
    private boolean muted;

    public void setMuted(boolean muted) {
        // Only stored and never read, whereas the AppLovin SDK mutes ad audio.
        this.muted = muted;
    }
}
