package com.zennovia.homeworkout.ads;

import android.text.TextUtils;

import com.zennovia.homeworkout.data.helper.AdIdStore;

public final class AdUnitParser {

    public static final AdUnitParser INSTANCE = new AdUnitParser();

    private AdUnitParser() {
    }

    /**
     * Returns null for null or empty input. adIds[0] is the key for a stored id, and adIds[1] is
     * read only when no stored id exists for it.
     */
    public static final AdUnit parseAdUnit(String[] adIds) {
        AdUnit adUnit = null;
        if (adIds == null || adIds.length == 0) {
            return adUnit;
        } else {
            // Prefer the stored id for the first key, otherwise fall back to the second entry
            String adId = AdIdStore.getAdId(adIds[0]);
            adId = TextUtils.isEmpty(adId) && adIds.length > 1 ? adIds[1] : adId;
            adUnit = new AdUnit(adId, AdPlatform.ADMOB);
        }
        return adUnit;
    }
}
