package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK (ads: not served, not rebuilt): a loaded ad.
 */
public interface MaxAd {
}
