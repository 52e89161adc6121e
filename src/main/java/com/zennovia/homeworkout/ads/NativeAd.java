/*
 * Wraps one native ad slot, using the same 30-minute cache and needsLoad flag as InterstitialAd.
 * Each real request also builds a NativeAdOptions that names the item_workout_native_ad layout and
 * the ids of its title, content, action, icon and cover views. Results are forwarded to a
 * Listener, and show attaches the loaded ad to a container.
 */
package com.zennovia.homeworkout.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.ads.base.AdEventListener;
import com.zennovia.homeworkout.ads.base.BaseNativeAd;
import com.zennovia.homeworkout.util.Logger;
import com.zennovia.homeworkout.utils.analytics.AnalyticsTracker;

public class NativeAd implements AdEventListener {

    private final String TAG = NativeAd.class.getSimpleName();

    private long lastLoadTime = 0;
    // false while a request is pending and no result has arrived yet
    private boolean needsLoad = true;
    private BaseNativeAd nativeAd;
    private String[] adIds;

    public NativeAd(Context context, String[] adIds) {

        AdUnit adUnit = AdUnitParser.parseAdUnit(adIds);
        if (adUnit != null) {
            nativeAd = AdFactory.createNativeAd(context, adUnit.getAdId(), adUnit.platform);
            this.adIds = adIds;
        }
    }

    /**
     * Repeats load with the listener already stored; before the first load or after destroy that
     * listener is null.
     */
    public final void reload() {
        load(listener);
    }

    public final void show(ViewGroup container) {
        if (isReady()) {
            nativeAd.show(container);
            if (!(adIds == null || adIds.length <= 0)) {
                AnalyticsTracker.logAdEvent(this.adIds[0], "Native", "ads_show");
            }
        }
    }

    /**
     * Unlike InterstitialAd, the listener is stored only when a native ad object exists.
     */
    public final void load(Listener listener) {
        if (nativeAd != null) {
            this.listener = listener;
            boolean outOfTime = System.currentTimeMillis() - lastLoadTime >= 1800000L;
            Logger.d(TAG, "isOutTime" + outOfTime);
            // Inside the window, with no close or failure since the last request, nothing is sent;
            // whatever the platform object already loaded stays in use.
            if (!outOfTime && !needsLoad) {
                Logger.d(TAG, "read cache");
            } else {
                Logger.d(TAG, "OutTime load again");
                nativeAd.setAdListener(this);
                // The options are rebuilt on every real request, so a change to these ids applies
                // from the next request on.
                NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
                builder.layoutId = R.layout.item_workout_native_ad;
                builder.titleId = R.id.lib_ads_title_text;
                builder.contentId = R.id.lib_ads_content_text;
                builder.actionId = R.id.lib_ads_action_text;
                builder.iconId = R.id.lib_ads_icon;
                builder.coverImgId = R.id.lib_ads_cover_img;
                builder.coverId = R.id.lib_ads_cover;
                // R.layout constants are generated resource ids, so this check only trips if a
                // zero id is assigned here.
                if (builder.layoutId == 0) {
                    throw new RuntimeException("layoutId must be not null");
                }
                nativeAd.load(new NativeAdOptions(builder));
                // Marked right after sending the request, as in InterstitialAd, so calls while it
                // is pending read the cache.
                lastLoadTime = System.currentTimeMillis();
                needsLoad = false;
                // Log data at the time of request ad
                if (!(adIds == null || adIds.length <= 0)) {
                    AnalyticsTracker.logAdEvent(adIds[0], "Native", "ads_loading");
                }
            }
        }
    }

    public final boolean isReady() {
        return nativeAd != null && this.nativeAd.isLoaded();
    }

    /**
     * Unlike the interstitial, a native load is forwarded so the caller can show the ad.
     */
    @Override
    public final void onAdLoaded() {
        if (listener != null) {
            listener.onLoaded();
        }
    }

    @Override
    public final void onAdClosed() {
        if (listener != null) {
            listener.onClosed();
        }
        // A closed native ad forces a new request on the next load, inside the window or not.
        needsLoad = true;
    }

    @Override
    public final void onAdFailed() {
        if (listener != null) {
            listener.onFailed();
        }
        // Failure resets the flag so the next load or reload retries at once.
        needsLoad = true;
        if (!(adIds == null || adIds.length <= 0)) {
            AnalyticsTracker.logAdEvent(adIds[0], "Native", "ads_error");
        }

    }

    @Override
    public final void onAdShown() {
        // do nothing
    }

    /**
     * Clears the platform listener before destroying; after this, load, reload and show do
     * nothing.
     */
    public final void destroy() {
        if (nativeAd != null) {
            nativeAd.setAdListener(null);
            nativeAd.destroy();
            nativeAd = null;
        }
        listener = null;
    }

    public Listener listener;

    public interface Listener {
        void onLoaded();

        void onClosed();

        void onFailed();
    }
}
