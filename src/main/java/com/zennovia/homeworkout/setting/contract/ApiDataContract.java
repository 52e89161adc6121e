/*
 * MVP contract whose model yields the update config and whose view only receives a newer-version
 * flag; loadData is the presenter's only call of its own.
 */
package com.zennovia.homeworkout.setting.contract;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.network.model.UpdateModel;

public interface ApiDataContract {

    interface Model extends MvpBase.ModelBase {
        UpdateModel getUpdateConfig();
    }

    interface View extends MvpBase.ViewBase {
        void showUpdate(boolean hasNewerVersion);
    }

    interface Presenter extends MvpBase.BasePresenter<View> {
        void loadData();
    }
}
