/*
 * Marker training presenter, using MvpPresenter as a raw type without a view argument.
 */
package com.zennovia.homeworkout.training.contract;

public interface TrainingPresenter extends MvpContract.MvpPresenter {
}
