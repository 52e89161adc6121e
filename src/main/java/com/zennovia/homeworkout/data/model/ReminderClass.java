/*
 * Mutable bean for one reminder class: a nullable id, the hour and minute, its switch, and the
 * course it points to. ReminderDetail rows refer back to it through their remindId, and nothing
 * here checks ranges.
 */
package com.zennovia.homeworkout.data.model;

/** A reminder: its time, switch and course. */
public class ReminderClass {
    private Long id;
    private int hour;
    private int minute;
    private boolean isChecked;
    /**
     * A plain int, so a reminder class whose course was never set reads courseId 0.
     */
    private int courseId;

    public ReminderClass() {
    }

    public ReminderClass(Long id, int hour, int minute, boolean isChecked, int courseId) {
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.isChecked = isChecked;
        this.courseId = courseId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }
}
