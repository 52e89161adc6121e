/*
 * Mutable bean for one reminder row: a nullable id, a weekday, an hour and minute, and an on/off
 * switch. It has a no-argument constructor and an all-fields constructor, and every field has a
 * getter and setter with no checks on range or value.
 */
package com.zennovia.homeworkout.data.model;

/** Legacy reminder row, moved into reminder class 1 by InitService. */
public class Reminder {
    /**
     * Boxed Long so the row id can be null, unlike the primitive time fields, which read 0 when
     * unset.
     */
    private Long id;
    private int weekday;
    private int hour;
    private int minute;
    /**
     * The switch keeps the is prefix in its accessors, getIsChecked and setIsChecked, rather than
     * isChecked().
     */
    private boolean isChecked;

    public Reminder() {
    }

    public Reminder(Long id, int weekday, int hour, int minute, boolean isChecked) {
        this.id = id;
        this.weekday = weekday;
        this.hour = hour;
        this.minute = minute;
        this.isChecked = isChecked;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getWeekday() {
        return weekday;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
