/*
 * Fetches two configs from the server and caches them as JSON in SharedPrefs. fetch fires both
 * requests on the io scheduler. The ads result is handled on the main thread, cached and pushed
 * into FitApplication, while the update result is only cached. getUpdateConfig parses the cached
 * update config, and falls back to the running build's version code when nothing is cached.
 */
package com.zennovia.homeworkout.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zennovia.homeworkout.BuildConfig;
import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.comm.CallbackObserver;
import com.zennovia.homeworkout.comm.ErrorConsumer;
import com.zennovia.homeworkout.data.network.ApiClient;
import com.zennovia.homeworkout.data.network.ServerService;
import com.zennovia.homeworkout.data.network.model.UpdateModel;
import com.zennovia.homeworkout.data.network.response.AdsConfigResponse;
import com.zennovia.homeworkout.data.network.response.UpdateResponse;
import com.zennovia.homeworkout.util.SharedPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The server's configs. fetch stores the ads config (KEY_ADS_CONFIG, which
 * FitApplication.getAdsConfig reads) and sets it, and stores the update config that getUpdateConfig
 * hands out. A failed request leaves what is stored.
 */
public final class ApiServiceProvider {
    private static final String KEY_UPDATE_CONFIG = "KEY_UPDATE_CONFIG";

    /** Until the server has answered, this version counts as the latest. */
    public static UpdateModel getUpdateConfig() {
        // The empty default means nothing is cached yet; for example, before any fetch with
        // version code 12, the result reports latestVersion "12", so the build counts as current.
        String json = SharedPrefs.getInstance().getString(KEY_UPDATE_CONFIG, "");
        if (TextUtils.isEmpty(json)) {
            UpdateModel current = new UpdateModel();
            current.latestVersion = String.valueOf(BuildConfig.VERSION_CODE);
            return current;
        }
        // Parses afresh on every call; the cached JSON is whatever Gson wrote in fetch.
        return new Gson().fromJson(json, UpdateModel.class);
    }

    public static void fetch() {
        ServerService server = ApiClient.getInstance().create(ServerService.class);
        server.getAdsConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<AdsConfigResponse>() {
                    @Override
                    public void accept(AdsConfigResponse response) throws Exception {
                        super.accept(response);
                        // A null model leaves both the cached ads config and the in-memory one
                        // unchanged.
                        if (response.model != null) {
                            SharedPrefs.getInstance().putString("KEY_ADS_CONFIG", new Gson().toJson(response.model));
                            FitApplication.setAdsConfig(response.model);
                        }
                    }
                }, new ErrorConsumer());
        // There is no observeOn here, so this consumer and its SharedPrefs write run on the io
        // scheduler.
        server.getUpdateConfig()
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<UpdateResponse>() {
                    @Override
                    public void accept(UpdateResponse response) throws Exception {
                        super.accept(response);
                        if (response.model != null) {
                            SharedPrefs.getInstance().putString(KEY_UPDATE_CONFIG, new Gson().toJson(response.model));
                        }
                    }
                }, new ErrorConsumer());
    }
}
