/*
 * Shows plan summary and growth from the model and manages a daily reminder for the current course
 * in the greenDAO reminder tables. checkReminderState decides whether to offer the reminder option
 * and records which case applies. saveReminder then either re-enables an existing reminder or
 * creates a new one with an entry for each weekday, using the time from pickCurrentTime. The
 * course comes from the shared WorkoutState, so both calls act on whichever course is current when
 * they run.
 */
package com.zennovia.homeworkout.training.presenter;

import android.view.View;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.local.gen.ReminderClassDao;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.data.model.ReminderDetail;
import com.zennovia.homeworkout.data.db.ReminderClassStore;
import com.zennovia.homeworkout.data.local.ReminderDetailStore;
import com.zennovia.homeworkout.training.contract.TrainingPlanContract;
import com.zennovia.homeworkout.training.helper.WorkoutState;
import com.zennovia.homeworkout.training.interactor.WorkoutCompleteInteractor;
import com.zennovia.homeworkout.util.ActionValidator;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Holds the reminder state from checkReminderState and the time picked in pickCurrentTime, which
 * saveReminder then saves.
 */
public final class ReminderPresenter extends DisposablePresenter<TrainingPlanContract.TrainingPlanView,
        TrainingPlanContract.TrainingPlanModel> implements TrainingPlanContract.TrainingPlanPresenter {

    /**
     * Stays -1 until checkReminderState runs, and saveReminder writes nothing while it is not
     * above 0.
     */
    private int reminderState = -1;

    /**
     * Both stay 0, so a save means 00:00, unless pickCurrentTime ran first.
     */
    private int hour;
    private int minute;

    @Override
    public void onStart() {
        super.onStart();
        // refreshPlan runs before getPlan, so the summary shown reflects the refreshed plan.
        if (ActionValidator.isNotNull(model)) {
            model.refreshPlan();
        }

        if (ActionValidator.isNotNull(model)) {
            getView().showSummary(model.getPlan());
        }
    }

    @Override
    public void loadPlan() {
        if (ActionValidator.isNotNull(model)) {
            // The growth value comes from the model's addWorkoutGrowth, and loadPlan does nothing
            // without a model.
            getView().showGrowth(model.addWorkoutGrowth());
        }
    }

    /**
     * Holds no subscriptions, so nothing is released.
     */
    @Override
    public void detachView() {
    }

    /**
     * 0: a reminder of the current course is enabled, 1: reminders exist but none is enabled, 2: no reminder exists.
     */
    @Override
    public int checkReminderState() {
        // The course type serves as the course id in the reminder query.
        long courseId = WorkoutState.getInstance().course.getCourseType();
        // Reads every reminder stored for that course; a null or empty result takes the last
        // branch.
        List<ReminderClass> list = QueryBuilder.internalCreate(ReminderClassStore.getInstance())
                .where(ReminderClassDao.Properties.CourseId.eq(Long.valueOf(courseId))).build().list();
        if (list != null && list.size() > 0) {

            boolean hasEnable = false;
            // One enabled reminder is enough, so the scan stops at the first.
            for (ReminderClass clazz : list) {
                if (clazz.getIsChecked()) {
                    hasEnable = true;
                    break;
                }
            }

            if (hasEnable) {
                // An enabled reminder hides the reminder option, while the other two cases show
                // it.
                getView().setReminderVisibility(View.GONE);
                reminderState = 0;
                return reminderState;
            } else {
                getView().setReminderVisibility(View.VISIBLE);
                reminderState = 1;
                return reminderState;
            }

        } else {
            getView().setReminderVisibility(View.VISIBLE);
            reminderState = 2;
            return reminderState;
        }
    }

    @Override
    public MvpBase.ModelBase createModel() {
        return new WorkoutCompleteInteractor();
    }

    @Override
    public void pickCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY gives 0 to 23, so 3 pm is stored as 15.
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        getView().showReminderTime(hour, minute);
    }

    @Override
    public void saveReminder() {
        int courseId = WorkoutState.getInstance().course.getCourseType();
        // Only states 1 and 2 write anything. State 0 keeps the existing reminder, and -1 means
        // nothing was checked. Nothing is saved unless the view's reminder switch is on.
        if (reminderState > 0 && getView().isReminderChecked()) {
            if (reminderState == 1) {
                // When reminders exist but none is on, the one with the latest time, by hour and
                // then minute, is reused. State 1 is set only for a non-empty result, so index 0
                // is expected to exist.
                List<ReminderClass> list = QueryBuilder.internalCreate(ReminderClassStore.getInstance())
                        .where(ReminderClassDao.Properties.CourseId.eq(Long.valueOf(courseId)))
                        .orderDesc(ReminderClassDao.Properties.Hour)
                        .orderDesc(ReminderClassDao.Properties.Minute)
                        .build().list();
                ReminderClass reminderClass = list.get(0);
                reminderClass.setMinute(minute);
                reminderClass.setHour(hour);
                reminderClass.setIsChecked(true);
                // The chosen reminder is switched on with the picked time, and any other reminders
                // of the course are left unchanged.
                ReminderClassStore.getInstance().update(reminderClass);

                List<ReminderDetail> data = ReminderDetailStore.getDetails(
                        reminderClass.getId().longValue());

                // Every day entry of that reminder gets the same time and is switched on, so
                // weekdays that were off are enabled as well.
                for (ReminderDetail detail : data) {
                    detail.setIsChecked(true);
                    detail.setHour(hour);
                    detail.setMinute(minute);
                    ReminderDetailStore.getInstance().update(detail);
                }
            } else {
                ReminderClass reminderClass = new ReminderClass();
                reminderClass.setCourseId(courseId);
                reminderClass.setMinute(minute);
                reminderClass.setHour(hour);
                reminderClass.setIsChecked(true);
                // The returned row id links the weekday entries to this reminder.
                long remindId = ReminderClassStore.getInstance().insert(reminderClass);

                // one reminder entry for each day of the week
                for (int i = 0; i < 7; i++) {
                    ReminderDetail detail = new ReminderDetail();
                    // Weekdays are numbered 0 to 6 here.
                    detail.setWeekday(i);
                    detail.setCourseId(courseId);
                    detail.setIsChecked(true);
                    detail.setRemindId(remindId);
                    detail.setHour(hour);
                    detail.setMinute(minute);
                    ReminderDetailStore.insert(detail);
                }
            }
        }
    }
}
