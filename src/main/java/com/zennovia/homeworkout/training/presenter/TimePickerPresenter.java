/*
 * Shows the stored week plan on each start and saves a new start day and day count through a
 * WeekPlanInteractor.
 */
package com.zennovia.homeworkout.training.presenter;

import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.training.contract.WeekPlanContract;
import com.zennovia.homeworkout.training.interactor.WeekPlanInteractor;

public final class TimePickerPresenter extends BasePresenter implements WeekPlanContract.WeekPlanPresenter {

    @Override
    public void onStart() {
        super.onStart();

        WeekPlanContract.WeekPlanModel model = (WeekPlanContract.WeekPlanModel) this.model;
        ((WeekPlanContract.WeekPlanView) getView()).showWeekPlan(model.getWeekPlan());
    }

    /**
     * This only saves; the view shows the new plan only after the next start.
     */
    @Override
    public void updateWeekPlan(int startDay, int days) {
        ((WeekPlanContract.WeekPlanModel) model).savePlan(startDay, days);
    }

    @Override
    public MvpBase.ModelBase createModel() {
        return new WeekPlanInteractor();
    }
}
