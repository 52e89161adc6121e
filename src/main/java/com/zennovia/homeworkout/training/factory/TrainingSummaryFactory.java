/*
 * Builds a TrainingSummary for the current week. The streak counts passed in become strings, the
 * finished course records are queried once, and the user's week plan sets the weekday the week
 * starts on and the goal days. A seven-slot list of day starts is laid out from that start day.
 * Each record is then counted toward the total training days and toward today's time and calories,
 * and is placed in its weekday slot when it falls inside the week.
 */
package com.zennovia.homeworkout.training.factory;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.data.helper.RecordStore;
import com.zennovia.homeworkout.data.local.gen.CourseRecordDao;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.WeekPlan;
import com.zennovia.homeworkout.data.repository.WeekPlanDao;
import com.zennovia.homeworkout.training.helper.TrainingFormatter;
import com.zennovia.homeworkout.training.model.TrainingSummary;
import com.zennovia.homeworkout.util.AppUtils;
import com.zennovia.homeworkout.util.DateUtil;
import com.zennovia.homeworkout.util.DimenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the training summary from the finished course records and the user's week plan.
 */
public final class TrainingSummaryFactory {
    private TrainingSummaryFactory() {
    }

    public static TrainingSummary create(int continuousDays, int maxDays) {
        TrainingSummary summary = new TrainingSummary();
        summary.continuousDays = String.valueOf(continuousDays);
        summary.continuousMaxDays = String.valueOf(maxDays);
        List<CourseRecord> records = RecordStore.getCourseRecordDao().queryBuilder()
                .where(CourseRecordDao.Properties.IsFinish.eq(true)).list();
        long today = DateUtil.dayStart(System.currentTimeMillis(), 0);
        WeekPlan plan = WeekPlanDao.getWeekPlan(AppUtils.getUserId(FitApplication.getInstance()));
        // With no week plan, the week starts on Sunday and the goal is 0 days.
        summary.startDay = plan == null ? 0 : plan.getStartDay();
        summary.weekDays = plan == null ? 0 : plan.getDays();
        // the week starts on the plan's start day (0 is Sunday) on or before today
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(today);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. On a Wednesday (4) with startDay
        // 1: (4 - 1 - 1 + 7) % 7 = 2, so the week begins two days back, on Monday. Adding 7 keeps
        // the result from going negative for startDay up to 6.
        int back = (calendar.get(Calendar.DAY_OF_WEEK) - 1 - summary.startDay + 7) % 7;
        summary.weekDaysTime = new ArrayList<>();
        summary.courseRecords = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // The calendar is reset to today for every slot, so slot i is today plus i - back
            // days; courseRecords starts as seven nulls, one per slot.
            calendar.setTimeInMillis(today);
            calendar.add(Calendar.DAY_OF_MONTH, i - back);
            summary.weekDaysTime.add(calendar.getTimeInMillis());
            summary.courseRecords.add(null);
        }
        Set<Long> days = new HashSet<>();
        long todayTime = 0;
        int todayCalories = 0;
        for (CourseRecord record : records) {
            // Records are cut to their day start, so several records on one day count once in
            // days.
            long day = DateUtil.dayStart(record.getDate().getTime(), 0);
            days.add(day);
            if (day == today) {
                todayTime += record.getTime();
                todayCalories += record.getCalories();
            }
            // indexOf matches the exact day-start value. A record outside this week has no slot,
            // and a later record on the same day replaces an earlier one in its slot.
            int index = summary.weekDaysTime.indexOf(day);
            if (index >= 0) {
                summary.courseRecords.set(index, record);
            }
        }
        // totalDays counts distinct days across all finished records, not only this week's.
        summary.totalDays = String.valueOf(days.size());
        summary.currentDayTime = TrainingFormatter.formatTime(todayTime);
        summary.currentDayCalories = String.valueOf(todayCalories);
        return summary;
    }

    /** "Day n" of a zero-based course day id. */
    public static String getDayText(int courseId) {
        return DimenUtils.getString(R.string.course_day_text, courseId + 1);
    }
}
