/*
 * Finishes a workout by updating streak counters, crediting experience as vitality records and
 * completing the course record. getPlan checks today's records to advance or reset the
 * continuous-day streak in SharedPrefs, and keeps the summary it builds. addWorkoutGrowth reads
 * that summary's week range, writes one vitality record per earned bonus, marks the week plan as
 * credited and adds the total to the user's growth. refreshPlan raises the per-course-type
 * progress key and fills duration and calories into the CourseRecord held in WorkoutState, which
 * saveCourse sets.
 */
package com.zennovia.homeworkout.training.interactor;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.util.AppUtils;
import com.zennovia.homeworkout.util.DimenUtils;
import com.zennovia.homeworkout.util.LevelUtils;
import com.zennovia.homeworkout.util.Logger;
import com.zennovia.homeworkout.util.SharedPrefs;
import com.zennovia.homeworkout.data.dao.FitnessUserDao;
import com.zennovia.homeworkout.data.repository.DayRecordRepository;
import com.zennovia.homeworkout.data.helper.RecordStore;
import com.zennovia.homeworkout.data.repository.VitalityRecordRepository;
import com.zennovia.homeworkout.data.repository.WeekPlanDao;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.DayRecord;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.data.model.VitalityRecord;
import com.zennovia.homeworkout.data.model.WeekPlan;
import com.zennovia.homeworkout.data.model.WorkoutTime;
import com.zennovia.homeworkout.training.contract.TrainingPlanContract;
import com.zennovia.homeworkout.training.model.TrainingSummary;
import com.zennovia.homeworkout.training.factory.TrainingSummaryFactory;
import com.zennovia.homeworkout.training.helper.WorkoutState;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class WorkoutCompleteInteractor extends BaseInteractor implements TrainingPlanContract.TrainingPlanModel {

    /**
     * Null until getPlan runs on this instance.
     */
    private TrainingSummary summary;

    /**
     * Keeps the stored value at no less than courseId + 1 and never lowers it: stored 2 with
     * courseId 3 becomes 4, while stored 5 with courseId 3 stays 5.
     */
    private static void updateContinuousDays(int courseId, String key) {
        int prevCourse = SharedPrefs.getInstance().getInt(key, 0);
        if (prevCourse < courseId + 1) {
            SharedPrefs.getInstance().putInt(key, courseId + 1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public TrainingSummary getPlan() {
        // A default of 1 applies to each counter when nothing has been stored yet.
        int continuousDays = SharedPrefs.getInstance().getInt("KEY_CURRENT_CONTINUE_DAY", 1);
        int maxDays = SharedPrefs.getInstance().getInt("KEY_MAX_CONTINUE_DAY", 1);
        List<CourseRecord> records = RecordStore.getTodayRecords();
        // Exactly one record today is taken as the day's first workout, so the stored streak moves
        // at most once per day.
        boolean todayFirst = records != null && records.size() == 1;
        if (todayFirst) {
            // Example: a stored streak of 3 with max 3 that continues from a previous day becomes
            // 4 with max 4; a broken streak resets to 1 and the max stays as it was.
            if (RecordStore.isContinuous()) {
                continuousDays += 1;
                if (maxDays < continuousDays) {
                    maxDays = continuousDays;
                }
            } else {
                continuousDays = 1;
            }
            SharedPrefs.getInstance().putInt("KEY_CURRENT_CONTINUE_DAY", continuousDays);
            SharedPrefs.getInstance().putInt("KEY_MAX_CONTINUE_DAY", maxDays);
        } else {
            // On a later workout the same day, the summary shows a streak of 0 and the stored
            // counters are left unchanged.
            continuousDays = 0;
        }
        // addWorkoutGrowth reads summary.weekDaysTime, so getPlan has to run first.
        summary = TrainingSummaryFactory.create(continuousDays, maxDays);
        summary.todayFirst = todayFirst;
        return summary;
    }

    @Override
    public int addWorkoutGrowth() {
        long time = System.currentTimeMillis();
        int sportTime;
        VitalityRecord sportRecord;
        int plankDay;
        boolean vitalityEnabled;
        int weekTarget = 0;
        String weekTitle = "";

        int totalSeconds = WorkoutState.getInstance().totalSeconds;
        // Only whole minutes count: 754 seconds gives 12 minutes and 120 experience; under 60
        // seconds writes no sport-time record and contributes 0.
        sportTime = totalSeconds / 60;
        int sportExp = sportTime * 10;
        String sportTitle = DimenUtils.getString(R.string.exp_type_sport_time, sportTime);
        if (!(sportTime == 0)) {
            sportRecord = new VitalityRecord()
                    .setDate(new Date(time))
                    .setTime(time)
                    .setTitle(sportTitle)
                    .setGrowth(sportExp);
            VitalityRecordRepository.insert(sportRecord);
        }

        // Completing a workout earns a flat 5 here, and the same 5 is added into the total below.
        String finishTitle = FitApplication.getInstance().getString(R.string.exp_type_complete_workout);
        VitalityRecord finishRecord = new VitalityRecord()
                .setDate(new Date(time))
                .setTime(time)
                .setTitle(finishTitle)
                .setGrowth(5);
        VitalityRecordRepository.insert(finishRecord);

        // The streak bonus is 10 per day of WorkoutState.continuousDays: a streak of 3 gives 30,
        // and 0 writes no record.
        plankDay = WorkoutState.getInstance().continuousDays;
        int plankExp = plankDay * 10;
        String plankTitle = DimenUtils.getString(R.string.exp_type_keep_day, plankDay);
        if (!(plankDay == 0)) {
            VitalityRecord plankRecord = new VitalityRecord()
                    .setDate(new Date(time))
                    .setTime(time)
                    .setTitle(plankTitle)
                    .setGrowth(plankExp);
            VitalityRecordRepository.insert(plankRecord);
        }

        //生命值加成按周纬度生效
        WeekPlan weekPlan = WeekPlanDao.getWeekPlan(AppUtils.getUserId(FitApplication.getInstance()));
        vitalityEnabled = WorkoutState.getInstance().levelUnchanged;
        // The week bonus is granted at most once per week plan. It applies only when
        // levelUnchanged is set and the plan's vitality flag is still false, and the flag is set
        // to true at the end of this block whether or not any experience was granted.
        if (vitalityEnabled && !weekPlan.isVitality()) {
            List<Long> weekDaysTime = summary.weekDaysTime;
            List<DayRecord> dayRecords = DayRecordRepository.getRecordsBetween(new Date(weekDaysTime.get(0)), new Date(weekDaysTime.get(
                    (weekDaysTime.size() == 0 ? 0 : weekDaysTime.size() - 1))));
            int vitalityCount = 0; //加成天数
            // Days already marked are counted before this pass marks every finished day, so days
            // marked now don't reduce this week's bonus; every record in the range is written
            // back.
            for (int i = 0; i < dayRecords.size(); i++) {
                DayRecord dayRecord = dayRecords.get(i);
                if (dayRecord.isVitality()) {
                    vitalityCount++;
                }
                if (dayRecord.isFinish()) {
                    dayRecord.setVitality(true);
                }
                DayRecordRepository.getInstance().update(dayRecord);
            }
            Logger.d("WorkoutCompleteInteractor", "=====dayRecords========>>>:"
                    +dayRecords);
            //week target exp
            int days = weekPlan.getDays();
            weekTarget = LevelUtils.getWeekTargetGrowth(days);
            //假如有加成就 计算比例
            if (vitalityCount != 0) {
                //存在加成 就要按比例减少剩余Vitality生命值
                int weekCount = days;
                int surplus = weekCount - vitalityCount;
                // Scales the target by the share of plan days not yet credited, rounding up: a
                // target of 100 over 5 days with 2 already marked gives ceil(100 * 3 / 5.0) = 60.
                // Once the marked days reach the plan's days, the result is 0 or less and no
                // record follows.
                weekTarget = (int) Math.ceil(weekTarget * surplus / (double) weekCount);

            }
            //如果目标生命值>0 就产生一条数据
            if (weekTarget > 0) {
                weekTitle = FitApplication.getInstance().getString(R.string.exp_type_complete_week_target);
                VitalityRecord weekTargetRecord = new VitalityRecord()
                        .setDate(new Date(time))
                        .setTime(time)
                        .setTitle(weekTitle)
                        .setGrowth(weekTarget);
                VitalityRecordRepository.insert(weekTargetRecord);

                // A granted week bonus also counts one more completion on the plan.
                weekPlan.setFinishTimes(weekPlan.getFinishTimes() + 1);
            }
            //更新完毕后要置标志位
            weekPlan.setVitality(true);
        }
        Logger.d("WorkoutCompleteInteractor", "=====updateWeekPlan========>>>:"
                + weekPlan);
        // The plan is saved even when the week branch above was skipped.
        WeekPlanDao.saveWeekPlan(weekPlan);


        // weekTarget stays 0 when the week branch is skipped; with the examples above the total is
        // 120 + 5 + 30 + 60 = 215.
        int totalValues = sportExp + 5 + plankExp + weekTarget;
        Logger.info("WorkoutComplete Title == ", sportTitle
                + "\n\n" + finishTitle
                + "\n\n" + plankTitle
                + "\n\n" + weekTitle
        );
        Logger.info("WorkoutComplete Exp == ", sportExp
                + " " + 5
                + " " + plankExp
                + " " + weekTarget
                + " " + totalValues
        );

        // The user earns what was recorded; the Train tab recalculates the level when it reloads.
        FitnessUser user = FitnessUserDao.getUser(AppUtils.getUserId(FitApplication.getInstance()));
        // The total is added to the user's stored growth and also returned to the caller.
        user.setGrowth(user.getGrowth() + totalValues);
        FitnessUserDao.saveUser(user);
        return totalValues;
    }

    @Override
    public void refreshPlan() {
        SportsCourse course = WorkoutState.getInstance().course;
        int courseId = course.getCourseId();
        // Course types 0, 1 and 2 each keep their own progress key; any other type updates none.
        switch (course.getCourseType()) {
            case 0:
                updateContinuousDays(courseId, "KEY_FIRST_COURSE_CONTINUOUS_DAYS");
                break;
            case 1:
                updateContinuousDays(courseId, "KEY_SECOND_COURSE_CONTINUOUS_DAYS");
                break;
            case 2:
                updateContinuousDays(courseId, "THIRD_COURSE_CONTINUOUS_DAYS");
                break;
            default:
                break;
        }

        CourseRecord record = WorkoutState.getInstance().courseRecord;
        // Stored in milliseconds, so 754 seconds becomes 754000.
        record.setTime(WorkoutState.getInstance().totalSeconds * 1000L);
        // Calories are the per-second rate times the elapsed seconds, rounded up (24.2 becomes 25)
        // into both WorkoutState and the record; a NaN or infinite result falls back to
        // calorieBase rounded up.
        double caloriesPerSecond = WorkoutState.getInstance().calorieBase / WorkoutState.getInstance().timeBase;
        double calories = caloriesPerSecond * WorkoutState.getInstance().totalSeconds;
        Logger.info("WorkoutComplete -- calculateCalories", "Calories == " + calories);
        //算出来的卡路里是非数字，或者无穷大时，用老计算方式
        if (Double.isNaN(calories) || Double.isInfinite(calories)) {
            WorkoutState.getInstance().calories = (int) Math.ceil(WorkoutState.getInstance().calorieBase);
            record.setCalories((int) Math.ceil(WorkoutState.getInstance().calorieBase));
        } else {
            WorkoutState.getInstance().calories = (int) Math.ceil(calories);
            record.setCalories((int) Math.ceil(calories));
        }

        record.setCourseType(record.getCourseType());
        record.setFinish(true);
        WorkoutState.getInstance().courseRecord = record;
        // Persists the now finished record, the object held in WorkoutState.courseRecord.
        RecordStore.update(record);

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        WorkoutTime workoutTime = new WorkoutTime().setHour(hour);
    }
}
