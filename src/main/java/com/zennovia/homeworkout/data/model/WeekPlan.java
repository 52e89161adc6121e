/*
 * Mutable bean for one device's weekly goal, looked up by deviceId through the repository class
 * WeekPlanDao. It holds a start and end time, a start day, a day count, two boolean flags and two
 * long values, all set and read directly with no checks and no relation enforced between them.
 */
package com.zennovia.homeworkout.data.model;

/** The weekly training goal of a device. */
public class WeekPlan {
    private Long id;
    /**
     * The key that WeekPlanDao.getWeekPlan matches on; its unique() query expects at most one plan
     * per device id.
     */
    private String deviceId;
    private long startTime;
    private long endTime;
    /**
     * startDay and days are plain ints; nothing here ties days to the span between startTime and
     * endTime.
     */
    private int startDay;
    private int days;
    /**
     * Read through isVitality, while notify uses getNotify; both default to false.
     */
    private boolean vitality;
    private boolean notify;
    /**
     * createTimes and finishTimes are plain longs with no ordering or limit enforced here.
     */
    private long createTimes;
    private long finishTimes;

    public WeekPlan() {
    }

    public WeekPlan(Long id, String deviceId, long startTime, long endTime, int startDay, int days, boolean vitality, boolean notify, long createTimes, long finishTimes) {
        this.id = id;
        this.deviceId = deviceId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startDay = startDay;
        this.days = days;
        this.vitality = vitality;
        this.notify = notify;
        this.createTimes = createTimes;
        this.finishTimes = finishTimes;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public boolean isVitality() {
        return vitality;
    }

    public void setVitality(boolean vitality) {
        this.vitality = vitality;
    }

    public boolean getNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public long getCreateTimes() {
        return createTimes;
    }

    public void setCreateTimes(long createTimes) {
        this.createTimes = createTimes;
    }

    public long getFinishTimes() {
        return finishTimes;
    }

    public void setFinishTimes(long finishTimes) {
        this.finishTimes = finishTimes;
    }
}
