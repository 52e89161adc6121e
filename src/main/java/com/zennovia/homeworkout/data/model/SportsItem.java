/*
 * Read-only exercise entry with only getters; Gson fills its three fields by reflection when a
 * course row is read.
 */
package com.zennovia.homeworkout.data.model;

/** One exercise of a course: the action and its time and rest, stored as JSON in the course row. */
public class SportsItem {
    private int actionId;
    private int time;
    private int rest;

    public int getActionId() {
        return actionId;
    }

    public int getTime() {
        return time;
    }

    public int getRest() {
        return rest;
    }
}
