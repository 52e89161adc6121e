/*
 * Mutable bean for one weekday entry of a reminder class: its weekday, course, hour, minute and
 * switch, plus remindId linking it to the owning class. The id is boxed and can be null, while
 * every other field is primitive and has a plain getter and setter.
 */
package com.zennovia.homeworkout.data.model;

/** One weekday of a reminder class (remindId). */
public class ReminderDetail {
    private Long id;
    private int weekday;
    /**
     * courseId, hour, minute and isChecked are stored per row, so this class does not keep them in
     * step with the parent reminder class; whoever writes the rows has to.
     */
    private int courseId;
    private int hour;
    private int minute;
    private boolean isChecked;
    /**
     * A primitive long, unlike the boxed id, so it always holds a value and reads 0 when it was
     * never set.
     */
    private long remindId;

    public ReminderDetail() {
    }

    public ReminderDetail(Long id, int weekday, int courseId, int hour, int minute, boolean isChecked, long remindId) {
        this.id = id;
        this.weekday = weekday;
        this.courseId = courseId;
        this.hour = hour;
        this.minute = minute;
        this.isChecked = isChecked;
        this.remindId = remindId;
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

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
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

    public long getRemindId() {
        return remindId;
    }

    public void setRemindId(long remindId) {
        this.remindId = remindId;
    }
}
