/*
 * Wraps one interstitial slot and limits how often it sends requests. load sends a new request
 * only when the last one is at least 30 minutes old or needsLoad is true; otherwise it keeps
 * whatever the platform object already holds. show displays the ad only once isReady reports it
 * loaded. Platform callbacks are forwarded to a Listener, and closing or failure sets needsLoad so
 * the next load fetches again.
 */
package com.zennovia.homeworkout.ads;

import android.content.Context;

import com.zennovia.homeworkout.ads.base.AdEventListener;
import com.zennovia.homeworkout.ads.base.BaseInterstitialAd;
import com.zennovia.homeworkout.util.Logger;
import com.zennovia.homeworkout.utils.analytics.AnalyticsTracker;

public class InterstitialAd implements AdEventListener {

    private final String TAG = InterstitialAd.class.getSimpleName();

    /**
     * Starts at 0, so the first load is always past the 30-minute window.
     */
    private long lastLoadTime = 0;
    // false while a request is pending and no result has arrived yet
    private boolean needsLoad = true;
    private BaseInterstitialAd interstitialAd;
    private String[] adIds;

    public InterstitialAd(Context context, String[] adIds) {
        AdUnit adUnit = AdUnitParser.parseAdUnit(adIds);
        if (adUnit != null) {
            interstitialAd = AdFactory.createInterstitialAd(context, adUnit.getAdId(), adUnit.platform);
            this.adIds = adIds;
        }
    }

    public final void show() {
        if (isReady()) {
            interstitialAd.show();
            if (!(adIds == null || adIds.length <= 0)) {
                AnalyticsTracker.logAdEvent(this.adIds[0], "Interstitial", "ads_show");
            }
        }
    }

    /**
     * Unlike BannerAd, the listener is stored even when no ad object exists. Example: load at 0
     * min sends a request, and load at 10 min only logs "read cache". After onAdClosed at 12 min,
     * the next load requests again. Without a close or failure, the next request comes only once
     * 1800000 ms (30 min) have passed.
     */
    public final void load(Listener listener) {
        this.listener = listener;
        if (interstitialAd == null) {
            return;
        }
        boolean outOfTime = System.currentTimeMillis() - lastLoadTime >= 1800000L;
        Logger.d(TAG, "isOutTime" + outOfTime);
        if (!outOfTime && !needsLoad) {
            Logger.d(TAG, "read cache");
        } else {
            Logger.d(TAG, "OutTime load again");
            interstitialAd.setAdListener(this);
            interstitialAd.load();
            // The time and flag are set when the request is sent, not when a result arrives, so
            // repeated calls within the window send no duplicate request.
            lastLoadTime = System.currentTimeMillis();
            needsLoad = false;
            // Log data at the time of request ad
            if (!(adIds == null || adIds.length <= 0)) {
                AnalyticsTracker.logAdEvent(this.adIds[0], "Interstitial", "ads_loading");
            }
        }
    }

    public final boolean isReady() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    /**
     * Loading is not forwarded; callers must check isReady before calling show.
     */
    @Override
    public final void onAdLoaded() {
        // do nothing
    }

    @Override
    public final void onAdClosed() {
        if (listener != null) {
            listener.onClosed();
        }
        // A closed ad has been used up, so the next load must fetch a new one however recent the
        // last request was.
        needsLoad = true;
    }

    @Override
    public final void onAdFailed() {
        if (listener != null) {
            listener.onFailed();
        }
        // A failed request clears the cache block, so the next load retries at once instead of
        // waiting out the 30 minutes.
        needsLoad = true;
        if (!(adIds == null || adIds.length <= 0)) {
            AnalyticsTracker.logAdEvent(adIds[0], "Interstitial", "ads_error");
        }
    }

    @Override
    public final void onAdShown() {
        if (listener != null) {
            listener.onShown();
        }
    }

    /**
     * Detaches itself first so late platform callbacks do not reach a released listener; after
     * this, load and show do nothing.
     */
    public final void destroy() {
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
            interstitialAd.destroy();
            interstitialAd = null;
        }
        listener = null;
    }

    public Listener listener;

    public interface Listener {
        void onClosed();

        void onShown();

        void onFailed();
    }
}
