/*
 * On start, loads the fitness user through UserModelImpl using the view's context and shows it. It
 * passes save requests on to the model.
 */
package com.zennovia.homeworkout.health.presenter;

import android.content.Context;

import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.health.contract.HealthContract.UserModel;
import com.zennovia.homeworkout.health.contract.HealthContract.UserPresenter;
import com.zennovia.homeworkout.health.contract.HealthContract.UserView;
import com.zennovia.homeworkout.health.model.UserModelImpl;

public final class UserPresenterImpl extends BasePresenter<UserView, UserModel> implements UserPresenter {
    @Override
    public final void onStart() {
        super.onStart();
        // The read is synchronous on the thread that calls onStart, unlike the weight screen's
        // background reads.
        Context context = getView().getContext();
        FitnessUser userEntity = this.model.loadUser(context);
        getView().showUser(userEntity);
    }

    @Override
    public final void saveUser(FitnessUser user) {
        // Besides the user, the model also writes today's weight row here.
        this.model.saveUser(user);
    }

    @Override
    public final MvpBase.ModelBase createModel() {
        return new UserModelImpl();
    }
}
