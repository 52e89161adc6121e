/*
 * Holds a resolved ad id and its platform; getAdId returns "" in place of null.
 */
package com.zennovia.homeworkout.ads;

public final class AdUnit {

    AdPlatform platform;
    private String adId;

    public AdUnit(String adId, AdPlatform platform) {
        this.adId = adId;
        this.platform = platform;
    }

    public final String getAdId() {
        return adId == null ? "" : adId;
    }
}
