/*
 * Retrofit service for the config and ad-list endpoints, each returned as an RxJava Observable.
 */
package com.zennovia.homeworkout.data.network;

import com.zennovia.homeworkout.data.network.response.AdListResponse;
import com.zennovia.homeworkout.data.network.response.AdsConfigResponse;
import com.zennovia.homeworkout.data.network.response.UpdateResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ServerService {
    /**
     * The leading '/' resolves the path against the host root, dropping any path in the base URL.
     */
    @GET("/api/jnmaleabs/kup")
    Observable<AdsConfigResponse> getAdsConfig();

    @GET("/api/jnmaleabs/upgrade")
    Observable<UpdateResponse> getUpdateConfig();

    @GET
    Observable<AdListResponse> getAdInfo(@Url String url);

}
