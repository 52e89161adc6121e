/*
 * Ad-list reply: the base status fields plus the entries under "datas", null when that key is
 * absent.
 */
package com.zennovia.homeworkout.data.network.response;

import com.zennovia.homeworkout.data.network.model.AdIdModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class AdListResponse extends BaseResponse {
    @SerializedName("datas")
    public ArrayList<AdIdModel> adList;
}
