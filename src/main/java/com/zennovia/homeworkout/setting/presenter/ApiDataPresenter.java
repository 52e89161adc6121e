/*
 * Shows on the API data screen whether a newer app version is available. loadData runs right after
 * super.onStart and reads hasNewerVersion from the config stored in the NetworkServiceHolder that
 * createModel supplies.
 */
package com.zennovia.homeworkout.setting.presenter;

import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase.ModelBase;
import com.zennovia.homeworkout.setting.contract.ApiDataContract;
import com.zennovia.homeworkout.setting.model.NetworkServiceHolder;

public final class ApiDataPresenter extends BasePresenter implements ApiDataContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
        // loadData needs the service that NetworkServiceHolder.start sets. Before that,
        // getUpdateConfig returns null.
        loadData();
    }


    @Override
    public void loadData() {
        ApiDataContract.View view = (ApiDataContract.View) getView();
        // The view gets a single boolean; the config object itself is not passed on.
        view.showUpdate(((ApiDataContract.Model) model).getUpdateConfig().hasNewerVersion());
    }


    @Override
    public ModelBase createModel() {
        return new NetworkServiceHolder();
    }


}
