/*
 * A single shared slot for the chosen course and its actions; setActions replaces the list's
 * contents and clear empties both.
 */
package com.zennovia.homeworkout.training.session;

import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.data.model.SportsCourse;

import java.util.ArrayList;

/**
 * Hands the chosen course and its actions from the course list to the details and workout screens.
 */
public final class CourseSelection {
    private static final CourseSelection INSTANCE = new CourseSelection();

    public SportsCourse course;

    /**
     * The list is final and filled by copying, so readers holding it see new actions. Later
     * changes to a list passed to setActions don't reach it.
     */
    public final ArrayList<SportsAction> actions = new ArrayList<>();

    public static CourseSelection getInstance() {
        return INSTANCE;
    }

    public void setActions(ArrayList<SportsAction> list) {
        actions.clear();
        // A null list leaves the actions empty rather than failing.
        if (list != null) {
            actions.addAll(list);
        }
    }

    public void clear() {
        course = null;
        actions.clear();
    }
}
