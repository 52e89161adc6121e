/*
 * Wraps one banner slot. The constructor resolves the id through AdUnitParser and AdFactory, load
 * registers this object as the platform listener and forwards results to a BannerListener, and
 * show attaches a loaded banner to a container. Each step logs an analytics event keyed by the
 * first entry of adIds. Every method checks for a null banner, so after destroy, or when no unit
 * was parsed, the wrapper does nothing.
 */
package com.zennovia.homeworkout.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.zennovia.homeworkout.ads.base.AdEventListener;
import com.zennovia.homeworkout.ads.base.BaseBannerAd;
import com.zennovia.homeworkout.utils.analytics.AnalyticsTracker;

public class BannerAd implements AdEventListener {

    private final String TAG = BannerAd.class.getSimpleName();

    private BaseBannerAd bannerAd;
    /**
     * Set only together with bannerAd; its first entry names the analytics events.
     */
    private String[] adIds;

    public BannerAd(Context context, String[] adIds) {

        AdUnit adUnit = AdUnitParser.parseAdUnit(adIds);
        if (adUnit != null) {
            bannerAd = AdFactory.createBannerAd(context, adUnit.getAdId(), adUnit.platform);
            this.adIds = adIds;
        }
    }

    public final void show(ViewGroup container) {
        if (isReady()) {
            bannerAd.show(container);
            if (!(adIds == null || adIds.length <= 0)) {
                AnalyticsTracker.logAdEvent(this.adIds[0], "Banner", "ads_show");
            }
        }
    }

    /**
     * Does nothing when no banner exists, and the listener is not stored in that case. There is no
     * cache window: every call sends a new request.
     */
    public final void load(BannerListener listener) {
        if (bannerAd != null) {
            this.listener = listener;
            bannerAd.setAdListener(this);
            bannerAd.load();
            if (!(adIds == null || adIds.length <= 0)) {
                AnalyticsTracker.logAdEvent(this.adIds[0], "Banner", "ads_loading");
            }
        }
    }

    public final boolean isReady() {
        return bannerAd != null && bannerAd.isLoaded();
    }

    /**
     * Detaches this listener before destroying, so the platform object cannot call back into a
     * released wrapper. A repeat call only clears the listener again.
     */
    public final void destroy() {
        if (bannerAd != null) {
            bannerAd.setAdListener(null);
            bannerAd.destroy();
            bannerAd = null;
        }
        listener = null;
    }

    public BannerListener listener;

    public interface BannerListener {
        void onLoaded();

        void onFailed();
    }

    @Override
    public final void onAdLoaded() {
        if (listener != null) {
            listener.onLoaded();
        }
    }

    @Override
    public final void onAdClosed() {
        // do nothing
    }

    /**
     * Forwards the failure first, then logs ads_error under the first key.
     */
    @Override
    public final void onAdFailed() {
        if (listener != null) {
            listener.onFailed();
        }
        if (!(adIds == null || adIds.length <= 0)) {
            AnalyticsTracker.logAdEvent(adIds[0], "Banner", "ads_error");
        }
    }

    @Override
    public final void onAdShown() {
        // do nothing
    }
}
