/*
 * Implements TrainingModel with empty onStart and onFinish, so it holds no state and loads
 * nothing.
 */
package com.zennovia.homeworkout.training.interactor;

import com.zennovia.homeworkout.training.contract.TrainingModel;

public final class EmptyTrainingModel implements TrainingModel {
    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
