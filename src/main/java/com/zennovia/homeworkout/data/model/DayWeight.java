/*
 * Plain entity pairing a weight with a day. It has a nullable Long id, a no-argument constructor
 * and a full constructor in declaration order.
 */
package com.zennovia.homeworkout.data.model;

import java.util.Date;

/** The weight of one day. */
public class DayWeight {
    private Long id;
    private Date date;
    /**
     * Kept separately from date; setting one never updates the other.
     */
    private long dateTime;
    /**
     * A float, so a value set here keeps only float precision.
     */
    private float weight;

    public DayWeight() {
    }

    public DayWeight(Long id, Date date, long dateTime, float weight) {
        this.id = id;
        this.date = date;
        this.dateTime = dateTime;
        this.weight = weight;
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

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
