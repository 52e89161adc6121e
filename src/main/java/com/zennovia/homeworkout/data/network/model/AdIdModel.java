/*
 * Gson-mapped pair of ad identifiers from one entry of the ad list.
 */
package com.zennovia.homeworkout.data.network.model;

import com.google.gson.annotations.SerializedName;

public final class AdIdModel {
    @SerializedName("ad_id")
    public String adId;
    @SerializedName("admob_id")
    public String admobId;
}
