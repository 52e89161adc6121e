/*
 * Keeps the update config for the API data screen. onStart reads it once from ApiServiceProvider,
 * and getUpdateConfig hands back that stored value without fetching again.
 */
package com.zennovia.homeworkout.setting.model;

import com.zennovia.homeworkout.api.ApiServiceProvider;
import com.zennovia.homeworkout.data.network.model.UpdateModel;
import com.zennovia.homeworkout.setting.contract.ApiDataContract;

/**
 * Holds the update config. getUpdateConfig returns null until start has run.
 */
public final class NetworkServiceHolder implements ApiDataContract.Model {
    private UpdateModel updateConfig;

    @Override public void onStart() {
        this.updateConfig = ApiServiceProvider.getUpdateConfig();
    }


    @Override
    public void onFinish() {

    }

    @Override public UpdateModel getUpdateConfig() {
        return updateConfig;
    }
}
