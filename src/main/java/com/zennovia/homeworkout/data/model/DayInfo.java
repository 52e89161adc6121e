/*
 * Mutable holder with public fields for one day entry; no logic.
 */
package com.zennovia.homeworkout.data.model;

/** A day of the home day list. */
public class DayInfo {
    public int day;
    public int dayColorRes;
    public int completeIconRes;
    public boolean selected;
}
