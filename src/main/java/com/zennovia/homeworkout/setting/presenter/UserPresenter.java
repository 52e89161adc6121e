/*
 * Shows the user profile and the update flag on the user screen. onStart loads only the update
 * flag. loadUser must be called on its own, and it looks the user up by the id stored for the
 * current context.
 */
package com.zennovia.homeworkout.setting.presenter;

import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase.ModelBase;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.setting.contract.UserContract;
import com.zennovia.homeworkout.setting.model.UserModel;

public final class UserPresenter extends BasePresenter implements UserContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
        loadUpdate();
    }

    @Override
    public void loadUser() {
        FitnessUser user = ((UserContract.Model) model).getUser(getContext());
        UserContract.View view = (UserContract.View) getView();
        view.showUser(user);
    }

    @Override
    public void loadUpdate() {
        UserContract.View view = (UserContract.View) getView();
        // Each call asks UserModel, which fetches the config anew rather than using a stored copy.
        view.showUpdate(((UserContract.Model) model).getUpdateConfig().hasNewerVersion());
    }

    @Override
    public ModelBase createModel() {
        return new UserModel();
    }
}
