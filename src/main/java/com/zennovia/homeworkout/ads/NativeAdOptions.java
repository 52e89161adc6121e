/*
 * Copies view ids from a Builder into a value NativeAd passes to the platform object. Both the
 * constructor and the Builder fields are package-private, so only code in this package can fill
 * and build it. NativeAd leaves adChoicesId, ratingId and priceId unset, so they stay 0.
 */
package com.zennovia.homeworkout.ads;

public final class NativeAdOptions {
    private int adChoicesId;
    public int actionId;
    private int ratingId;
    private int priceId;
    public int contentId;
    public int layoutId;
    public int titleId;
    public int coverImgId;
    public int coverId;
    public int iconId;

    /**
     * Fields are copied once; later changes to the Builder do not reach an options object already
     * built.
     */
    NativeAdOptions(Builder builder) {
        this.layoutId = builder.layoutId;
        this.titleId = builder.titleId;
        this.coverId = builder.coverId;
        this.contentId = builder.contentId;
        this.adChoicesId = builder.adChoicesId;
        this.actionId = builder.actionId;
        this.ratingId = builder.ratingId;
        this.priceId = builder.priceId;
        this.coverImgId = builder.coverImgId;
        this.iconId = builder.iconId;
    }

    /**
     * Has no build method; callers set its fields directly and pass it to the NativeAdOptions
     * constructor.
     */
    public static final class Builder {
        int priceId;
        int ratingId;
        int actionId;
        int adChoicesId;
        int contentId;
        int titleId;
        int coverId;
        int layoutId;
        int coverImgId;
        int iconId;
    }
}
