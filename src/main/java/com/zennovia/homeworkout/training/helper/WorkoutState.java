package com.zennovia.homeworkout.training.helper;

import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.data.model.SportsCourse;

import java.util.ArrayList;

/**
 * State of the running workout, shared by the player's pages, presenters and interactors.
 */
public final class WorkoutState {
    private static final WorkoutState INSTANCE = new WorkoutState();

    public SportsCourse course;
    public CourseRecord courseRecord;
    public SportsAction currentAction;
    public SportsAction nextAction;
    /** Current page: 2/3 a counted/timed action, 4 rest, 5 pause, 6 complete. */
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

    private WorkoutState() {
        reset();
    }

    public static WorkoutState getInstance() {
        return INSTANCE;
    }

    public void reset() {
        course = null;
        courseRecord = null;
        currentAction = null;
        nextAction = null;
        status = 0;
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
