/*
 * Data holder for the workout-complete summary: day totals and streaks as display strings, the
 * start day, the week length, the course records and the week's day timestamps.
 */
package com.zennovia.homeworkout.training.model;

import com.zennovia.homeworkout.data.model.CourseRecord;

import java.util.List;

public final class TrainingSummary {

    /**
     * True when today's records numbered exactly one at the moment getPlan built this summary.
     */
    public boolean todayFirst;

    // total days
    public String totalDays;

    public String currentDayTime;

    public String currentDayCalories;

    // continuous days
    public String continuousDays = "0";

    // max continuous days
    public String continuousMaxDays = "0";

    public int startDay;

    public int weekDays;

    public List<CourseRecord> courseRecords;

    /**
     * addWorkoutGrowth uses the first and last entries as the week's date range.
     */
    public List<Long> weekDaysTime;

    @Override
    public String toString() {
        // The labels isTodayFirst and currentDayKca differ from the field names todayFirst and
        // currentDayCalories.
        return "TrainingSummary{" +
                "isTodayFirst=" + todayFirst +
                ", totalDays='" + totalDays + '\'' +
                ", currentDayTime='" + currentDayTime + '\'' +
                ", currentDayKca='" + currentDayCalories + '\'' +
                ", continuousDays='" + continuousDays + '\'' +
                ", continuousMaxDays='" + continuousMaxDays + '\'' +
                ", startDay=" + startDay +
                ", weekDays=" + weekDays +
                ", courseRecords=" + courseRecords +
                ", weekDaysTime=" + weekDaysTime +
                '}';
    }
}
