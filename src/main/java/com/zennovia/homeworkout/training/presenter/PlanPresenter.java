/*
 * Presenter whose only work is creating an ActionInteractor model.
 */
package com.zennovia.homeworkout.training.presenter;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.training.contract.CoursePresenter;
import com.zennovia.homeworkout.training.interactor.ActionInteractor;

public final class PlanPresenter extends DisposablePresenter implements CoursePresenter {

    @Override
    public MvpBase.ModelBase createModel() {
        return new ActionInteractor();
    }

    /**
     * Holds no subscriptions, so there is nothing to release.
     */
    @Override
    public void detachView() {

    }
}
