/*
 * Holds one day's entry: date, name, its course record, a checked flag, time and count.
 */
package com.zennovia.homeworkout.training.model;

import android.text.TextUtils;

import com.zennovia.homeworkout.data.model.CourseRecord;

import java.util.Date;

public final class DayItem {

    public Date date;

    public String name;

    public CourseRecord courseRecord;

    public boolean checked;

    public long time;
    public int count;

    @Override
    public boolean equals(Object obj) {
        // Two items are equal when their names match, and two null names count as equal; all other
        // fields are ignored.
        return (this == obj) || (obj instanceof DayItem) && TextUtils.equals(((DayItem) obj).name, name);
    }
}
