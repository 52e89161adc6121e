/*
 * Tells the service data screen whether a newer version exists, using the config stored in the
 * ApiServiceHolder that createModel supplies. loadUpdate runs once, right after super.onStart.
 * getUpdateConfig also gives callers that same stored object.
 */
package com.zennovia.homeworkout.setting.presenter;

import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase.ModelBase;
import com.zennovia.homeworkout.data.network.model.UpdateModel;
import com.zennovia.homeworkout.setting.contract.ServiceDataContract;
import com.zennovia.homeworkout.setting.model.ApiServiceHolder;

public final class ServiceDataPresenter extends BasePresenter implements ServiceDataContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
        // loadUpdate follows super.start(). getUpdateConfig returns null until
        // ApiServiceHolder.start has run.
        loadUpdate();
    }


    @Override
    public void loadUpdate() {
        ServiceDataContract.View view = (ServiceDataContract.View) getView();
        view.showUpdate(getUpdateConfig().hasNewerVersion());
    }

    @Override
    public UpdateModel getUpdateConfig() {
        // Returns the model's stored object on every call rather than fetching it again.
        return ((ServiceDataContract.Model) model).getUpdateConfig();
    }

    @Override public ModelBase createModel() {
        return new ApiServiceHolder();
    }
}
