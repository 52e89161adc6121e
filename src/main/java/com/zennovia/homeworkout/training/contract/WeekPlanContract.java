/*
 * Declares the roles for editing the weekly plan: the presenter and model take a start day and a
 * count of days, and the view shows the resulting WeekPlan.
 */
package com.zennovia.homeworkout.training.contract;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.WeekPlan;

public interface WeekPlanContract {
    interface WeekPlanModel extends MvpBase.ModelBase {
        void savePlan(int startDay, int days);

        WeekPlan getWeekPlan();
    }

    interface WeekPlanPresenter extends MvpBase.BasePresenter<WeekPlanView> {
        void updateWeekPlan(int startDay, int days);
    }

    interface WeekPlanView extends MvpBase.ViewBase {
        void showWeekPlan(WeekPlan weekPlan);
    }
}
