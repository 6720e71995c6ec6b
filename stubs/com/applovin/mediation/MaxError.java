package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK (ads: not served, not rebuilt): why an ad did not load.
 */
public interface MaxError {
}
