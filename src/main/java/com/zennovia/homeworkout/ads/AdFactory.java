package com.zennovia.homeworkout.ads;

import android.content.Context;

import com.zennovia.homeworkout.ads.admob.AdmobBannerAd;
import com.zennovia.homeworkout.ads.admob.AdmobInterstitialAd;
import com.zennovia.homeworkout.ads.admob.AdmobNativeAd;
import com.zennovia.homeworkout.ads.base.BaseBannerAd;
import com.zennovia.homeworkout.ads.base.BaseInterstitialAd;
import com.zennovia.homeworkout.ads.base.BaseNativeAd;

/**
 * Maps a platform to its concrete ad class. Only ADMOB has a case, so any other value throws
 * IllegalArgumentException. A null platform throws NullPointerException at the switch. A new platform needs a case in
 * all three methods.
 */
public final class AdFactory {

    public static final AdFactory INSTANCE = new AdFactory();

    private AdFactory() {
    }

    public static final BaseBannerAd createBannerAd(Context context, String adId,
                                                    AdPlatform platform) {
        switch (platform) {
            case ADMOB:
                return new AdmobBannerAd(context, adId);
            default:
                throw new IllegalArgumentException(platform.name());
        }
    }

    public static final BaseInterstitialAd createInterstitialAd(Context context, String adId,
                                                                AdPlatform platform) {
        switch (platform) {
            case ADMOB:
                return new AdmobInterstitialAd(context, adId);
            default:
                throw new IllegalArgumentException(platform.name());
        }
    }

    public static final BaseNativeAd createNativeAd(Context context, String adId,
                                                    AdPlatform platform) {
        switch (platform) {
            case ADMOB:
                return new AdmobNativeAd(context, adId);
            default:
                throw new IllegalArgumentException(platform.name());
        }
    }
}
