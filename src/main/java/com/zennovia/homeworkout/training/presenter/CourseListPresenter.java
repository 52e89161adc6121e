package com.zennovia.homeworkout.training.presenter;

import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.training.contract.CourseRecordContract;
import com.zennovia.homeworkout.training.interactor.CourseRecordInteractor;

public final class CourseListPresenter extends BasePresenter implements CourseRecordContract.CourseRecordPresenter {

    @Override
    public void onStart() {
        super.onStart();
        // The view is passed to attachView, bindView and detachView in that order on every start.
        if (model != null) {
            ((CourseRecordContract.CourseRecordModel) model).attachView(
                    (CourseRecordContract.CourseRecordView) getView());

            ((CourseRecordContract.CourseRecordModel) model).bindView(
                    (CourseRecordContract.CourseRecordView) getView());

            ((CourseRecordContract.CourseRecordModel) model).detachView(
                    (CourseRecordContract.CourseRecordView) getView());
        }
    }

    @Override
    public void loadRecords() {
        if (model != null) {
            ((CourseRecordContract.CourseRecordModel) model).detachView(
                    (CourseRecordContract.CourseRecordView) getView());
        }
    }

    @Override
    public MvpBase.ModelBase createModel() {
        return new CourseRecordInteractor();
    }
}
