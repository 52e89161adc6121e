/*
 * Static access to the DayRecord table of the fitness database, fetching the DAO afresh through
 * the application singleton on every call. The private constructor keeps the class from being
 * instantiated.
 */
package com.zennovia.homeworkout.data.repository;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.local.gen.DayRecordDao;
import com.zennovia.homeworkout.data.model.DayRecord;

import java.util.Date;
import java.util.List;

/** The days with a finished workout (fitness-db); RecordStore creates them. */
public final class DayRecordRepository {

    private DayRecordRepository() {
    }

    public static DayRecordDao getInstance() {
        return FitApplication.getInstance().getFitnessDb().getDayRecordDao();
    }

    /** The days from the start of day from to the start of day to, both included. */
    public static List<DayRecord> getRecordsBetween(Date from, Date to) {
        // between is inclusive at both ends, so passing start-of-day Dates includes both edge
        // days; results come oldest first.
        return getInstance().queryBuilder().where(DayRecordDao.Properties.Date.between(from, to))
                .orderAsc(DayRecordDao.Properties.Date).list();
    }
}
