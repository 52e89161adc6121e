/*
 * Reply for the upgrade endpoint: base status fields plus the update details under "data", null
 * when absent.
 */
package com.zennovia.homeworkout.data.network.response;

import com.zennovia.homeworkout.data.network.model.UpdateModel;
import com.google.gson.annotations.SerializedName;

public final class UpdateResponse extends BaseResponse {
    @SerializedName("data")
    public UpdateModel model;

    @Override
    public final String toString() {
        return "UpdateModel{model=" + this.model + "}";
    }
}
