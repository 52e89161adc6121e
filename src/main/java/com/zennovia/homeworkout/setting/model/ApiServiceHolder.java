package com.zennovia.homeworkout.setting.model;

import com.zennovia.homeworkout.api.ApiServiceProvider;
import com.zennovia.homeworkout.data.network.model.UpdateModel;
import com.zennovia.homeworkout.setting.contract.ServiceDataContract;

/**
 * Holds the update config for the settings screen. getUpdateConfig returns null until start has
 * run.
 */
public final class ApiServiceHolder implements ServiceDataContract.Model {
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
