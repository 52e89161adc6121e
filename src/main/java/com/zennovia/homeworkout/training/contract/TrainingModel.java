/*
 * Marker for a training model, adding nothing to MvpModel.
 */
package com.zennovia.homeworkout.training.contract;

public interface TrainingModel extends MvpContract.MvpModel {
}
