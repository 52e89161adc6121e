/*
 * Declares the MVP roles for the fitness user: the model loads a user by context and saves one,
 * the presenter forwards saves, and the view displays a user.
 */
package com.zennovia.homeworkout.health.contract;

import android.content.Context;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.FitnessUser;

public interface HealthContract {

    interface UserModel extends MvpBase.ModelBase{
        FitnessUser loadUser(Context context);

        void saveUser(FitnessUser user);
    }
    interface UserView extends MvpBase.ViewBase{
        void showUser(FitnessUser user);
    }
    interface UserPresenter extends MvpBase.BasePresenter<UserView>{

        void saveUser(FitnessUser user);
    }
}
