// Stand-in for the AdMob SDK (com.google.android.gms.ads.formats): a native ad's text assets.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;

public class UnifiedNativeAd {

    private final String headline;
    private final String body;
    private final String callToAction;
    final AdListener adListener;

    /**
     * The real class is abstract with no public constructor, so only a loader ever makes one.
     */
    public UnifiedNativeAd(String headline, String body, String callToAction, AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** Nothing is held that needs freeing here. */
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
