/*
 * Wraps one AdMob AdView banner behind BaseBannerAd. The constructor fixes the banner size and ad
 * unit, and routes the SDK's callbacks to whichever AdEventListener is set when each event fires.
 * load starts a request, and the SDK callback records success in loaded. show moves the single
 * view into a container, and destroy frees the view and clears the flag.
 */
package com.zennovia.homeworkout.ads.admob;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zennovia.homeworkout.ads.base.BaseBannerAd;

/**
 * AdMob banner (AdView) for one ad unit.
 */
public class AdmobBannerAd extends BaseBannerAd {

    private final AdView adView;
    /**
     * Set only by the SDK callbacks, not by load; it stays false until a request succeeds and
     * drops back on failure or destroy.
     */
    private boolean loaded;

    public AdmobBannerAd(Context context, String adUnitId) {
        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded = true;
                // The listener field is read per event, so a listener set after construction still
                // gets later events.
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                loaded = false;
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
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void show(ViewGroup container) {
        // One view: it leaves the layout that showed it before.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView);
    }

    @Override
    public void destroy() {
        adView.destroy();
        loaded = false;
    }
}
