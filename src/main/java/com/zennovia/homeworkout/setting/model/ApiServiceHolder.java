package com.zennovia.homeworkout.setting.model;

import com.zennovia.homeworkout.api.ApiServiceProvider;
import com.zennovia.homeworkout.data.network.model.UpdateModel;
import com.zennovia.homeworkout.setting.contract.ServiceDataContract;

/**
 * Holds the update API service for the settings screen. getApiService returns null until start has
 * run.
 */
public final class ApiServiceHolder implements ServiceDataContract.Model {
    private UpdateModel apiService;

    @Override public void onStart() {
        this.apiService = ApiServiceProvider.getApiService();
    }


    @Override
    public void onFinish() {

    }

    @Override public UpdateModel getApiService() {
        return apiService;
    }
}
