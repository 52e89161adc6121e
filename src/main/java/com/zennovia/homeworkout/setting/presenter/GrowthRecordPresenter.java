/*
 * Connects the growth record screen to GrowthRecordLoader. onStart requests the first page and
 * refresh requests the next one, both through the same loadMore call.
 */
package com.zennovia.homeworkout.setting.presenter;

import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase.ModelBase;
import com.zennovia.homeworkout.setting.contract.GrowthRecordContract;
import com.zennovia.homeworkout.setting.model.GrowthRecordLoader;

public final class GrowthRecordPresenter extends BasePresenter implements GrowthRecordContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
        if (model != null) {
            ((GrowthRecordContract.Model) model).loadMore((GrowthRecordContract.View) getView());
        }
    }

    @Override
    public void refresh() {
        // refresh does not reset paging. It fetches the page after the last one loaded, and does
        // nothing while a load is in flight.
        if (model != null) {
            ((GrowthRecordContract.Model) model).loadMore((GrowthRecordContract.View) getView());
        }
    }

    @Override
    public ModelBase createModel() {
        return new GrowthRecordLoader();
    }


}
