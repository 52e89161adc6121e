/*
 * Marker type for a course model, adding nothing to MvpModel.
 */
package com.zennovia.homeworkout.training.contract;

public interface CourseModel extends MvpContract.MvpModel {
}
