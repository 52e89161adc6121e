/*
 * Workout model that adds nothing; both lifecycle hooks come from BaseInteractor unchanged.
 */
package com.zennovia.homeworkout.training.interactor;

import com.zennovia.homeworkout.training.contract.WorkoutContract;

public final class ProgressInteractor extends BaseInteractor implements WorkoutContract.WorkoutModel {

}
