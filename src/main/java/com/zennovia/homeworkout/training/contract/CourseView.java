/*
 * Marker for a course view, adding no methods to MvpView.
 */
package com.zennovia.homeworkout.training.contract;

public interface CourseView extends MvpContract.MvpView {
}
