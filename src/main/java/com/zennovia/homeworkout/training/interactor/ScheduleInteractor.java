/*
 * Record model that adds nothing; both lifecycle hooks come from BaseInteractor unchanged.
 */
package com.zennovia.homeworkout.training.interactor;

import com.zennovia.homeworkout.training.contract.RecordContract;

public final class ScheduleInteractor extends BaseInteractor implements RecordContract.RecordModel {

}
