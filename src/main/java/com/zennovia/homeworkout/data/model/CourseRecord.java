/*
 * Plain entity for a course record, with a no-argument constructor and a full constructor that
 * takes every field in declaration order, followed by one getter and setter per field. id is a
 * nullable Long, so it can stay unset until the record is stored. date and dateTime are separate
 * fields, and neither accessor updates the other. The isFinish flag is read through getIsFinish
 * and written through setFinish.
 */
package com.zennovia.homeworkout.data.model;

import java.util.Date;

/** One started workout; finished once the completion page has run. */
public class CourseRecord {
    /**
     * Nullable key; null means no id has been assigned yet.
     */
    private Long id;
    private Date date;
    /**
     * Independent of date; a caller that needs both to agree must set both.
     */
    private long dateTime;
    private int courseId;
    private String name;
    private int courseType;
    private long time;
    private int calories;
    /**
     * Defaults to false with the no-argument constructor.
     */
    private boolean isFinish;

    public CourseRecord() {
    }

    public CourseRecord(Long id, Date date, long dateTime, int courseId, String name, int courseType, long time, int calories, boolean isFinish) {
        this.id = id;
        this.date = date;
        this.dateTime = dateTime;
        this.courseId = courseId;
        this.name = name;
        this.courseType = courseType;
        this.time = time;
        this.calories = calories;
        this.isFinish = isFinish;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public boolean getIsFinish() {
        return isFinish;
    }

    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }
}
