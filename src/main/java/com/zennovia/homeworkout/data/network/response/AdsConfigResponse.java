/*
 * Reply for the ads-config endpoint: base status fields plus the settings object under "data",
 * null when absent.
 */
package com.zennovia.homeworkout.data.network.response;

import com.zennovia.homeworkout.data.network.model.AdsConfigModel;
import com.google.gson.annotations.SerializedName;

public final class AdsConfigResponse extends BaseResponse {
    @SerializedName("data")
    public AdsConfigModel model;

    @Override
    public final String toString() {
        return "AdsConfigResponse{model=" + this.model + "}";
    }
}
