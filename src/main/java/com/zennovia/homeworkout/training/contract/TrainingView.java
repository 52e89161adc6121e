/*
 * Marker training view with no methods beyond MvpView.
 */
package com.zennovia.homeworkout.training.contract;

public interface TrainingView extends MvpContract.MvpView {
}
