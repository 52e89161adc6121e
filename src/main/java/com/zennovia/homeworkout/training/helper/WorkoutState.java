/*
 * Holds the one running workout as a process-wide singleton whose public fields the player's pages
 * read and write directly, with no locking or change notification. changeStatus records the page
 * number and builds a fresh fragment for it. reset returns every field to its starting value, with
 * course and record set to null and the action index set to 1. Nothing else clears the counters,
 * so callers need to reset between workouts.
 */
package com.zennovia.homeworkout.training.helper;

import android.support.v4.app.Fragment;

import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.training.fragment.ActionCompleteFragment;
import com.zennovia.homeworkout.training.fragment.ActionDetailsFragment;
import com.zennovia.homeworkout.training.fragment.ActionPauseFragment;
import com.zennovia.homeworkout.training.fragment.ActionReadyFragment;
import com.zennovia.homeworkout.training.fragment.ActionRestFragment;

import java.util.ArrayList;

/**
 * State of the running workout, shared by the player's pages, presenters and interactors.
 */
public final class WorkoutState {
    /**
     * Built eagerly when the class loads, so getInstance never returns null and every caller sees
     * the same fields.
     */
    private static final WorkoutState INSTANCE = new WorkoutState();

    public SportsCourse course;
    public CourseRecord courseRecord;
    public SportsAction currentAction;
    public SportsAction nextAction;
    /** Current page: 1 the action page, 2/3 a timed/counted action, 4 rest, 5 pause, 6 complete, 7 action details. */
    public int status;
    /** One-based index of the current action. */
    public int currentIndex;
    public int actionCount;
    /** Seconds done of the current action. */
    public int currentSecond;
    /** Seconds of the whole workout so far. */
    public int totalSeconds;
    public int restTime;
    /** Actions completed. */
    public int groupCount;
    /** The course's calories and seconds, the base of the burned calories. */
    public double calorieBase;
    public double timeBase;
    /** Calories burned. */
    public int calories;
    public int continuousDays;
    public boolean levelUnchanged;
    public ArrayList<Float> actionPercents;

    /**
     * Private, so INSTANCE stays the only object; it starts from the same values that reset gives.
     */
    private WorkoutState() {
        reset();
    }

    public static WorkoutState getInstance() {
        return INSTANCE;
    }

    /** Moves to the page of the status and returns it for the player to show. */
    public Fragment changeStatus(int status) {
        this.status = status;
        switch (status) {
            case 4:
                return new ActionRestFragment();
            case 5:
                return new ActionPauseFragment();
            case 6:
                return new ActionCompleteFragment();
            case 7:
                return new ActionDetailsFragment();
            default:
                return new ActionReadyFragment();
        }
    }

    public void reset() {
        course = null;
        courseRecord = null;
        currentAction = null;
        nextAction = null;
        status = 0;
        // One, not zero, because currentIndex counts actions from one.
        currentIndex = 1;
        actionCount = 0;
        currentSecond = 0;
        totalSeconds = 0;
        restTime = 0;
        groupCount = 0;
        calorieBase = 0;
        timeBase = 0;
        calories = 0;
        continuousDays = 0;
        levelUnchanged = false;
        actionPercents = null;
    }
}
