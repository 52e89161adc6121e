/*
 * Presenter for the weight screen. On start it asks WeightModelImpl to push the user and the
 * weights to the view and shows the app list. It then reacts to bus events by reloading weights or
 * showing a posted user.
 */
package com.zennovia.homeworkout.health.presenter;

import android.text.TextUtils;

import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.health.contract.WeightContract.WeightModel;
import com.zennovia.homeworkout.health.contract.WeightContract.WeightPresenter;
import com.zennovia.homeworkout.health.contract.WeightContract.WeightView;
import com.zennovia.homeworkout.health.model.WeightModelImpl;
import com.squareup.otto.Subscribe;

public final class WeightPresenterImpl extends BasePresenter<WeightView, WeightModel> implements WeightPresenter {
    @Override
    public final void onStart() {
        super.onStart();
        this.model.subscribeUser(getView());
        this.model.subscribeWeights(getView());
        getView().showAppList(this.model.getAppList());
    }

    @Override
    public final MvpBase.ModelBase createModel() {
        return new WeightModelImpl();
    }

    /**
     * Otto delivers every String posted on the bus here, so the text check stops other strings
     * from triggering a reload.
     */
    @Subscribe
    public final void updateDayWeight(String event) {
        if (TextUtils.equals(event, "UPDATE_WEIGHT_DIALOG")) {
            this.model.subscribeWeights(getView());
        }
    }

    /**
     * Shows the posted user directly, without reading it back from storage.
     */
    @Subscribe
    public final void updateUser(FitnessUser fitnessUser) {
        getView().showUser(fitnessUser);
    }
}
