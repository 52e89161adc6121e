/*
 * Shows the course lists and settles the weekly target reward. On each start, loadCourses shows
 * the training summary and checks whether the days trained reach the week plan's target. The first
 * time they do, it marks finished days as rewarded, records a growth entry and flags the plan. It
 * then adds any new growth to the user, recalculates the level, saves user and plan, and tells the
 * view on a level-up, after which onRefresh and the favorites call fill the course lists.
 */
package com.zennovia.homeworkout.training.presenter;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.dao.FitnessUserDao;
import com.zennovia.homeworkout.data.model.DayRecord;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.data.model.VitalityRecord;
import com.zennovia.homeworkout.data.model.WeekPlan;
import com.zennovia.homeworkout.data.repository.DayRecordRepository;
import com.zennovia.homeworkout.data.repository.VitalityRecordRepository;
import com.zennovia.homeworkout.data.repository.WeekPlanDao;
import com.zennovia.homeworkout.training.model.TrainingSummary;
import com.zennovia.homeworkout.training.contract.CourseListContract;
import com.zennovia.homeworkout.training.helper.TrainingFormatter;
import com.zennovia.homeworkout.training.interactor.CourseListInteractor;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.AppUtils;
import com.zennovia.homeworkout.util.LevelUtils;
import com.zennovia.homeworkout.util.Logger;

import java.util.Date;
import java.util.List;

public final class TrainPresenter extends BasePresenter implements CourseListContract.CourseListPresenter {

    @Override
    public SportsCourse getCourse(int position) {
        // position indexes the completed courses; an empty list gives null, and a position outside
        // the list makes List.get throw.
        List<SportsCourse> courses = ((CourseListContract.CourseListModel) model).getCompletedCourses();
        if (ActionValidator.isNotEmpty(courses)) {
            return courses.get(position);
        } else {
            return null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // loadCourses runs before the list refresh, so any reward is stored before courses and
        // favorites are shown.
        loadCourses();
        onRefresh();
        ((CourseListContract.CourseListView) getView()).showFavorites(
                ((CourseListContract.CourseListModel) model).getCompletedCourses());
    }

    @Override
    public void loadCourses() {
        // Without a model or a view nothing is shown or saved.
        if (model == null) {
            return;
        }

        if (getView() == null) {
            return;
        }

        TrainingSummary summary = ((CourseListContract.CourseListModel) model).getPlan();
        ((CourseListContract.CourseListView) getView()).showSummary(summary);
        long currentTime = System.currentTimeMillis();
        String userId = AppUtils.getUserId(FitApplication.getInstance());
        WeekPlan weekPlan = WeekPlanDao.getWeekPlan(userId);

        int newGrow = 0;
        boolean isUpOneLevel = false;

        // The target is met when the counted training days reach the planned days, e.g. 3 counted
        // days against a plan of 3.
        final boolean userComplete =
                TrainingFormatter.countDays(summary.courseRecords) >= weekPlan.getDays();

        // the week target is rewarded only once per week plan
        if (userComplete && !weekPlan.isVitality()) {
            List<Long> dayTimes = summary.weekDaysTime;

            // The week's first and last day times bound the records that are checked.
            Date fromDate = new Date(dayTimes.get(0));
            Date toDate = new Date(dayTimes.get(dayTimes.size() == 0 ? 0 : dayTimes.size() - 1));
            List<DayRecord> dayRecords = DayRecordRepository.getRecordsBetween(fromDate,
                    toDate);
            int vitalityDays = 0;
            // Days already rewarded are counted before finished days are flagged, so a day flagged
            // in this pass is not subtracted this time.
            for (int i = 0; i < dayRecords.size(); i++) {
                DayRecord record = dayRecords.get(i);
                if (record.isVitality()) {
                    vitalityDays++;
                }

                if (record.isFinish()) {
                    record.setVitality(true);
                }
                // Every record in range is written back, changed or not.
                DayRecordRepository.getInstance().update(record);
            }
            Logger.d("TrainPresenter", "=====dayRecords========>>>:" + dayRecords);
            int days = weekPlan.getDays();
            int increase = LevelUtils.getWeekTargetGrowth(days);
            if (vitalityDays != 0) {
                // Growth is cut by the share of days already rewarded and rounded up, with the int
                // product taken before the double division; e.g. 40 with 4 planned days and 1
                // rewarded day gives ceil(120 / 4.0) = 30, and 10 with 3 days and 1 rewarded gives
                // ceil(6.67) = 7.
                increase = (int) Math.ceil(increase * (days - vitalityDays) / (double) days);
            }

            // With no positive growth, no record is added and finishTimes stays the same, but the
            // plan is still flagged below, so this week is not rewarded again.
            if (increase > 0) {
                String title = FitApplication.getInstance().getString(R.string
                        .exp_type_complete_week_target);

                VitalityRecordRepository.insert(new VitalityRecord().setDate(new Date(currentTime)).setTime(
                        currentTime).setTitle(title).setGrowth(
                        increase));

                weekPlan.setFinishTimes(weekPlan.getFinishTimes() + 1L);
            }
            weekPlan.setVitality(true);

            newGrow = increase;
        }

        FitnessUser fitUser = FitnessUserDao.getUser(userId);

        Logger.info("EXP == ", newGrow + " " + fitUser.getGrowth() + " " + fitUser.getLevel());

        int userGrow = fitUser.getGrowth();

        // New growth is added to the stored total; without a reward newGrow is 0 and the total is
        // unchanged.
        int growth = newGrow + userGrow;
        // A level above the stored one marks a level-up, which the view is told about after
        // saving.
        if (LevelUtils.calcLevel(fitUser.getLevel(), growth) >
                fitUser.getLevel()) {
            isUpOneLevel = true;
        }

        int newLevel = LevelUtils.calcLevel(fitUser.getLevel(), growth);

        fitUser.setGrowth(growth);
        fitUser.setLevel(newLevel);

        Logger.info("EXP NEW == ", growth + " " + newLevel);
        Logger.d("TrainPresenter", "=====updateWeekPlan========>>>:" +
                weekPlan);

        // User and plan are saved on every call, with or without a reward.
        FitnessUserDao.saveUser(fitUser);
        WeekPlanDao.saveWeekPlan(weekPlan);

        if (isUpOneLevel) {
            ((CourseListContract.CourseListView) getView()).showPosition(newLevel);
        }
    }

    /**
     * Shows all courses from the model, not only the completed ones used by getCourse.
     */
    @Override
    public void onRefresh() {
        ((CourseListContract.CourseListView) getView()).showCourses(((CourseListContract.CourseListModel) model).getCourses());
    }

    @Override
    public MvpBase.ModelBase createModel() {
        return new CourseListInteractor();
    }
}
