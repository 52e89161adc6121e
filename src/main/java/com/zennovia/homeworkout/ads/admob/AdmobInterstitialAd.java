/*
 * Wraps one AdMob InterstitialAd behind BaseInterstitialAd and forwards the SDK's load, fail, open
 * and close callbacks to the current AdEventListener. Unlike the banner it keeps no flag of its
 * own: isLoaded asks the SDK, and show hands straight to it.
 */
package com.zennovia.homeworkout.ads.admob;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zennovia.homeworkout.ads.base.BaseInterstitialAd;

/**
 * AdMob interstitial for one ad unit.
 */
public class AdmobInterstitialAd extends BaseInterstitialAd {

    private final InterstitialAd interstitialAd;

    public AdmobInterstitialAd(Context context, String adUnitId) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (listener != null) {
                    listener.onAdFailed();
                }
            }

            @Override
            public void onAdOpened() {
                if (listener != null) {
                    listener.onAdShown();
                }
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }

    @Override
    public void load() {
        // Each call builds a fresh default request; the result arrives later through onAdLoaded or
        // onAdFailedToLoad.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean isLoaded() {
        return interstitialAd.isLoaded();
    }

    @Override
    public void show() {
        interstitialAd.show();
    }

    /** The SDK's interstitial holds nothing to free; only events stop. */
    @Override
    public void destroy() {
        // With the SDK listener cleared, no events reach the wrapper's listener any more, even
        // though that field stays set.
        interstitialAd.setAdListener(null);
    }
}
