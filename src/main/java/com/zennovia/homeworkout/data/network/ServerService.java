package com.zennovia.homeworkout.data.network;

import a.b.i;

import com.zennovia.homeworkout.data.network.response.AdListResponse;
import com.zennovia.homeworkout.data.network.response.AdsConfigResponse;
import com.zennovia.homeworkout.data.network.response.UpdateResponse;

import d.c.f;
import d.c.x;

public interface ServerService {
    @f(a = "/api/jnmaleabs/kup")
    i<AdsConfigResponse> getAdsConfig();

    @f(a = "/api/jnmaleabs/upgrade")
    i<UpdateResponse> getUpdateConfig();

    @f
    i<AdListResponse> getAdInfo(@x String str);

}
