/*
 * Builds a course's action list from the database and opens a record when a course starts.
 * getActions maps each course item to its stored SportsAction by action id and overlays the item's
 * time and rest. saveCourse creates an unfinished CourseRecord, shares it through WorkoutState and
 * inserts it, so that a later completion step can fill in its duration and calories.
 */
package com.zennovia.homeworkout.training.interactor;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.data.helper.CourseHelper;
import com.zennovia.homeworkout.data.helper.RecordStore;
import com.zennovia.homeworkout.data.local.gen.SportsActionDao;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.data.model.SportsItem;
import com.zennovia.homeworkout.training.contract.CourseActionContract;
import com.zennovia.homeworkout.training.helper.WorkoutState;

import java.util.ArrayList;
import java.util.Date;

public final class CourseInteractor implements CourseActionContract.CourseActionModel {

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public ArrayList<SportsAction> getActions(SportsCourse course) {
        ArrayList<SportsAction> items = new ArrayList<>();
        // A null course, or one with no exercise items, yields an empty list rather than null.
        if (!ActionValidator.isNotNull(course)) {
            return items;
        }

        if (!ActionValidator.isNotEmpty(course.getExercise())) {
            return items;
        }

        for (SportsItem item : course.getExercise()) {
            int actionId = item.getActionId();
            // Looks up the single action whose ActionId matches this item; the fetched action then
            // takes this course item's time and rest, so the same action can carry different
            // values in different courses.
            SportsAction action = FitApplication.getInstance().getAbsSportsDb().getSportsActionDao()
                    .queryBuilder()
                    .where(SportsActionDao.Properties.ActionId.eq(actionId))
                    .unique();
            action.setTime(item.getTime());
            action.setRest(item.getRest());
            items.add(action);
        }
        return items;
    }

    @Override
    public void saveCourse(SportsCourse course) {
        try {
            // insert record
            CourseRecord record = new CourseRecord();
            // Time and calories start at 0 and finish at false; they are filled in once the
            // workout completes.
            record.setDate(new Date(System.currentTimeMillis()));
            record.setDateTime(System.currentTimeMillis());
            record.setCourseId(course.getCourseId());
            record.setName(CourseHelper.getCourseName(course.getCourseType()));
            record.setCourseType(course.getCourseType());
            record.setTime(0L);
            record.setCalories(0);
            record.setFinish(false);

            // The record goes into WorkoutState before the insert, so the shared record is set
            // even if inserting throws; any exception in this method is swallowed.
            WorkoutState.getInstance().courseRecord = record;

            RecordStore.insert(record);
        } catch (Exception ex) {
        }
    }
}
