/*
 * Plain entity with a nullable Long id, a Date and two boolean flags. It has a no-argument
 * constructor and one that takes all four fields in declaration order.
 */
package com.zennovia.homeworkout.data.model;

import java.util.Date;

/** A day with a finished workout; vitality marks it as counted for the weekly reward. */
public class DayRecord {
    private Long id;
    private Date date;
    /**
     * Both flags default to false with the no-argument constructor, and nothing in this class ties
     * vitality to finish; callers keep them consistent.
     */
    private boolean finish;
    private boolean vitality;

    public DayRecord() {
    }

    public DayRecord(Long id, Date date, boolean finish, boolean vitality) {
        this.id = id;
        this.date = date;
        this.finish = finish;
        this.vitality = vitality;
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

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public boolean isVitality() {
        return vitality;
    }

    public void setVitality(boolean vitality) {
        this.vitality = vitality;
    }
}
