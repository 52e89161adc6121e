/*
 * Presenter for the course record list. Each start loads a summary, the records by date and a
 * first page, and loadRecords fetches further pages; in every case the model writes its results
 * straight to the view.
 */
package com.zennovia.homeworkout.training.presenter;

import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.training.contract.CourseRecordContract;
import com.zennovia.homeworkout.training.interactor.CourseRecordInteractor;

public final class CourseListPresenter extends BasePresenter implements CourseRecordContract.CourseRecordPresenter {

    @Override
    public void onStart() {
        super.onStart();
        // The view is passed to loadSummary, loadRecordsByDate and loadNextPage in that order on
        // every start.
        if (model != null) {
            ((CourseRecordContract.CourseRecordModel) model).loadSummary(
                    (CourseRecordContract.CourseRecordView) getView());

            ((CourseRecordContract.CourseRecordModel) model).loadRecordsByDate(
                    (CourseRecordContract.CourseRecordView) getView());

            ((CourseRecordContract.CourseRecordModel) model).loadNextPage(
                    (CourseRecordContract.CourseRecordView) getView());
        }
    }

    @Override
    public void loadRecords() {
        // Only the next page is loaded, and the summary and date records stay as they were; with
        // no model nothing happens.
        if (model != null) {
            ((CourseRecordContract.CourseRecordModel) model).loadNextPage(
                    (CourseRecordContract.CourseRecordView) getView());
        }
    }

    @Override
    public MvpBase.ModelBase createModel() {
        // The CourseRecordInteractor created here does the actual loading.
        return new CourseRecordInteractor();
    }
}
