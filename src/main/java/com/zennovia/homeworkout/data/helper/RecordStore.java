/*
 * Stores CourseRecord rows through the generated CourseRecordDao, and keeps the DayRecord rows
 * from DayRecordRepository in step: updating a finished record marks its day as finished. The day
 * queries take a window from DateUtil.dayStart for today or yesterday and return only finished
 * records, in date order. hasTodayRecord and isContinuous reduce those lists to booleans.
 */
package com.zennovia.homeworkout.data.helper;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.local.gen.CourseRecordDao;
import com.zennovia.homeworkout.data.local.gen.DayRecordDao;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.DayRecord;
import com.zennovia.homeworkout.data.repository.DayRecordRepository;
import com.zennovia.homeworkout.util.DateUtil;

import java.util.Date;
import java.util.List;

/** The workout records (fitness-db). The day queries count finished records only. */
public final class RecordStore {

    private RecordStore() {
    }

    public static CourseRecordDao getCourseRecordDao() {
        return FitApplication.getInstance().getFitnessDb().getCourseRecordDao();
    }

    /**
     * Inserting never touches DayRecord, even for a finished record; only update() does.
     */
    public static void insert(CourseRecord record) {
        getCourseRecordDao().insert(record);
    }

    /** Updates the record; once it is finished, its day becomes a finished day (DayRecord). */
    public static void update(CourseRecord record) {
        getCourseRecordDao().update(record);
        if (record.getIsFinish()) {
            // The record date goes through DateUtil.dayStart with offset 0, so all records of one
            // day map to the same DayRecord date key. getDate() must not be null here.
            finishDay(new Date(DateUtil.dayStart(record.getDate().getTime(), 0)));
        }
    }

    /** All finished records, oldest first. */
    public static List<CourseRecord> getRecords() {
        return getCourseRecordDao().queryBuilder().where(CourseRecordDao.Properties.IsFinish.eq(true))
                .orderAsc(CourseRecordDao.Properties.Date).list();
    }

    public static List<CourseRecord> getTodayRecords() {
        return recordsOfDay(0);
    }

    public static boolean hasTodayRecord() {
        return !getTodayRecords().isEmpty();
    }

    public static List<CourseRecord> getYesterdayRecords() {
        return recordsOfDay(-1);
    }

    /** True when there was a finished workout yesterday. */
    public static boolean isContinuous() {
        // Looks back a single day only, not at a longer run of days.
        return !getYesterdayRecords().isEmpty();
    }

    private static List<CourseRecord> recordsOfDay(int offsetDays) {
        // Both bounds come from one now value, so the window cannot shift if midnight passes
        // between the two dayStart calls. Offset -1 selects dates in [dayStart(now, -1),
        // dayStart(now, 0)).
        long now = System.currentTimeMillis();
        return getCourseRecordDao().queryBuilder().where(CourseRecordDao.Properties.IsFinish.eq(true),
                CourseRecordDao.Properties.Date.ge(new Date(DateUtil.dayStart(now, offsetDays))),
                CourseRecordDao.Properties.Date.lt(new Date(DateUtil.dayStart(now, offsetDays + 1))))
                .orderAsc(CourseRecordDao.Properties.Date).list();
    }

    private static void finishDay(Date day) {
        DayRecordDao dao = DayRecordRepository.getInstance();
        // The match is on exact Date equality, so day must be the same dayStart value that was
        // used when the row was stored.
        DayRecord dayRecord = dao.queryBuilder().where(DayRecordDao.Properties.Date.eq(day)).unique();
        if (dayRecord == null) {
            dao.insert(new DayRecord(null, day, true, false));
        } else if (!dayRecord.isFinish()) {
            dayRecord.setFinish(true);
            dao.update(dayRecord);
        }
    }
}
