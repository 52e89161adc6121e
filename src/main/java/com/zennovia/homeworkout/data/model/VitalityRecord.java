/*
 * Bean for one experience entry: a nullable id, a Date, a long time, a title and an int growth
 * amount. Every setter except setId returns this, so an entry can be built in one chained
 * expression before it is inserted.
 */
package com.zennovia.homeworkout.data.model;

import java.util.Date;

/** One experience entry of the growth record. */
public class VitalityRecord {
    private Long id;
    /**
     * A Date and a long time are both kept; this class does not derive either one from the other.
     */
    private Date date;
    private long time;
    private String title;
    private int growth;

    public VitalityRecord() {
    }

    public VitalityRecord(Long id, Date date, long time, String title, int growth) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.title = title;
        this.growth = growth;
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

    public VitalityRecord setDate(Date date) {
        this.date = date;
        return this;
    }

    public long getTime() {
        return time;
    }

    public VitalityRecord setTime(long time) {
        this.time = time;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public VitalityRecord setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getGrowth() {
        return growth;
    }

    public VitalityRecord setGrowth(int growth) {
        this.growth = growth;
        return this;
    }
}
