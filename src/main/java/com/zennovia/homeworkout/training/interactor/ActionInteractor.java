/*
 * Course model that adds nothing of its own; it inherits BaseInteractor's empty lifecycle hooks.
 */
package com.zennovia.homeworkout.training.interactor;

import com.zennovia.homeworkout.training.contract.CourseModel;

public final class ActionInteractor extends BaseInteractor implements CourseModel {

}
