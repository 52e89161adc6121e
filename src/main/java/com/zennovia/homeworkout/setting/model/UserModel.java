package com.zennovia.homeworkout.setting.model;

import android.content.Context;

import com.zennovia.homeworkout.api.ApiServiceProvider;
import com.zennovia.homeworkout.data.dao.FitnessUserDao;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.data.network.model.UpdateModel;
import com.zennovia.homeworkout.setting.contract.UserContract;
import com.zennovia.homeworkout.util.AppUtils;

/**
 * Model for the user screen. Unlike the holders, it fetches the update config anew on every
 * getUpdateConfig call.
 */
public final class UserModel implements UserContract.Model {
    @Override
    public FitnessUser getUser(Context context) {
        String id = AppUtils.getUserId(context);
        return FitnessUserDao.getUser(id);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override public UpdateModel getUpdateConfig() {
        return ApiServiceProvider.getUpdateConfig();
    }

}
