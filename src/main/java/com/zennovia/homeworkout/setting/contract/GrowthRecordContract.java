/*
 * Contract for a paged record list. The presenter's refresh and the model's loadMore drive a view
 * that shows either an empty state or the list, adds records, and ends with a no-more state.
 */
package com.zennovia.homeworkout.setting.contract;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.VitalityRecord;

import java.util.List;

public interface GrowthRecordContract {

    /** Loads the next page of records into the view. */
    interface Model extends MvpBase.ModelBase {
        /**
         * The model is given the view itself, so it reports each page without going back through
         * the presenter.
         */
        void loadMore(View view);
    }

    /**
     * setLoading shows the spinner while a later page loads; hideLoading drops the load-more row
     * once no further page is expected.
     */
    interface View extends MvpBase.ViewBase {
        void setLoading(boolean loading);

        void hideLoading();

        void showEmpty(boolean show);

        void showList(boolean show);

        void addRecords(List<VitalityRecord> records);

        void showNoMore();
    }

    interface Presenter extends MvpBase.BasePresenter<View> {
        void refresh();
    }
}
