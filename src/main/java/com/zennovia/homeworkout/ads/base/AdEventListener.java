/*
 * Callbacks, shared by the banner, interstitial and native wrappers, for ad lifecycle events.
 */
package com.zennovia.homeworkout.ads.base;

/**
 * Events a platform ad reports to its wrapper.
 */
public interface AdEventListener {
    void onAdLoaded();

    void onAdClosed();

    void onAdFailed();

    void onAdShown();
}
