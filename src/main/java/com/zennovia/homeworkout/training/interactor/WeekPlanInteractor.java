/*
 * Loads the current user's week plan and rewrites its dates when a new plan is saved. onStart must
 * run before savePlan or getWeekPlan, since both use the plan it fetches.
 */
package com.zennovia.homeworkout.training.interactor;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.repository.WeekPlanDao;
import com.zennovia.homeworkout.data.model.WeekPlan;
import com.zennovia.homeworkout.training.contract.WeekPlanContract;
import com.zennovia.homeworkout.util.AppUtils;
import com.zennovia.homeworkout.util.DateUtil;
import com.zennovia.homeworkout.util.Logger;

import java.util.Calendar;

public final class WeekPlanInteractor implements WeekPlanContract.WeekPlanModel {

    private WeekPlan weekPlan;

    @Override
    public void onStart() {
        weekPlan = WeekPlanDao.getWeekPlan(AppUtils.getUserId(FitApplication.getInstance()));

    }

    @Override
    public void savePlan(int startDay, int days) {
        // Sunday gives 0 and Saturday 6, so startTime is DateUtil.getToday() moved back to this
        // week's Sunday.
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // 86400000 ms is one day, 604800000 ms one week
        long startTime = DateUtil.getToday().getTime() - week * 86400000L;
        long startDate;
        long endDate;
        // A start day on or before today falls in this week; a later one moves back a week. On a
        // Wednesday (3), startDay 1 starts this Monday and startDay 5 starts last Friday.
        if (startDay <= week) {
            startDate = startTime + (startDay * 86400000L);
        } else {
            startDate = startTime + (startDay * 86400000L) - 604800000L;
        }
        // The plan covers seven days and ends 1 ms before the same weekday a week later.
        endDate = startDate + 604800000L - 1L;
        weekPlan.setStartTime(startDate);
        weekPlan.setEndTime(endDate);
        weekPlan.setStartDay(startDay);
        weekPlan.setDays(days);
        weekPlan.setVitality(false);
        weekPlan.setNotify(false);
        // Counts how many times this plan has been saved.
        weekPlan.setCreateTimes(weekPlan.getCreateTimes() + 1);
        Logger.d("MakingTrainingPlansInteractor", "=====updateWeekPlan========>>>:" + weekPlan);
        WeekPlanDao.saveWeekPlan(weekPlan);
    }

    @Override
    public WeekPlan getWeekPlan() {
        return weekPlan;
    }

    @Override
    public void onFinish() {

    }

}
