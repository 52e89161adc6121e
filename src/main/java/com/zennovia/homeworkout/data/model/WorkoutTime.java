/*
 * Holds only an hour, set through a setter that returns this for chaining; there is no getter.
 */
package com.zennovia.homeworkout.data.model;

/** The hour of day a workout was done. */
public class WorkoutTime {
    private int hour;

    public WorkoutTime setHour(int hour) {
        this.hour = hour;
        return this;
    }
}
