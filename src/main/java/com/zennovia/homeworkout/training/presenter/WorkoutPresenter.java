/*
 * Presenter with no behavior of its own beyond creating an EmptyTrainingModel.
 */
package com.zennovia.homeworkout.training.presenter;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.training.contract.TrainingPresenter;
import com.zennovia.homeworkout.training.interactor.EmptyTrainingModel;

public final class WorkoutPresenter extends DisposablePresenter implements TrainingPresenter {

    @Override
    public MvpBase.ModelBase createModel() {
        return new EmptyTrainingModel();
    }

    /**
     * Holds no subscriptions, so there is nothing to release.
     */
    @Override
    public void detachView() {
    }
}
