/*
 * Contract for the user: the model reads the user with a Context and also the update config. The
 * view gets the user and a newer-version flag through showUpdate, the same signature the other
 * settings contracts declare.
 */
package com.zennovia.homeworkout.setting.contract;

import android.content.Context;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.data.network.model.UpdateModel;

public interface UserContract {

    interface Model extends MvpBase.ModelBase {
        FitnessUser getUser(Context context);

        UpdateModel getUpdateConfig();
    }

    interface View extends MvpBase.ViewBase {
        void showUser(FitnessUser user);

        void showUpdate(boolean hasNewerVersion);
    }

    interface Presenter extends MvpBase.BasePresenter<View> {
        void loadUser();

        void loadUpdate();
    }
}
