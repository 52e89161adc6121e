/*
 * Loads AdMob unified native ads for one ad unit and renders the latest one into a layout chosen
 * by NativeAdOptions. load stores the options and starts an AdLoader whose callbacks keep at most
 * one UnifiedNativeAd, destroy the previous one when a new one arrives, and report events to the
 * current listener. show inflates a fresh copy of the options' layout, fills and registers its
 * views, and replaces the container's contents. destroy releases the held ad, and isLoaded only
 * reports whether one is held.
 */
package com.zennovia.homeworkout.ads.admob;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zennovia.homeworkout.ads.NativeAdOptions;
import com.zennovia.homeworkout.ads.base.BaseNativeAd;

/**
 * AdMob unified native ad for one ad unit. The options' layout has a UnifiedNativeAdView root.
 */
public class AdmobNativeAd extends BaseNativeAd {

    private final Context context;
    private final String adUnitId;
    /**
     * Kept from the latest load call and read by show, so show uses the layout ids passed with the
     * most recent request.
     */
    private NativeAdOptions options;
    /**
     * Non-null only after a successful load; this reference is the whole of the loaded state.
     */
    private UnifiedNativeAd nativeAd;

    public AdmobNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void load(NativeAdOptions options) {
        this.options = options;
        new AdLoader.Builder(context, adUnitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // Destroying the replaced ad before dropping the reference releases its
                        // SDK resources when a later load succeeds.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = ad;
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }
                })
                .withAdListener(new AdListener() {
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
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean isLoaded() {
        return nativeAd != null;
    }

    @Override
    public void show(ViewGroup container) {
        // Inflated with attachToRoot false, so the view is filled first and added only after the
        // container is cleared.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(container.getContext())
                .inflate(options.layoutId, container, false);
        TextView title = adView.findViewById(options.titleId);
        title.setText(nativeAd.getHeadline());
        adView.setHeadlineView(title);
        TextView content = adView.findViewById(options.contentId);
        content.setText(nativeAd.getBody());
        adView.setBodyView(content);
        TextView action = adView.findViewById(options.actionId);
        action.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(action);
        // The icon and image views are registered here but not filled by this method.
        adView.setIconView(adView.findViewById(options.iconId));
        adView.setImageView(adView.findViewById(options.coverImgId));
        adView.setMediaView((MediaView) adView.findViewById(options.coverId));
        // setNativeAd comes after every asset view is registered, which binds the ad to those
        // views.
        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
