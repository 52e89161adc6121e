/*
 * Static helpers for experience entries: each call fetches the DAO from the application's fitness
 * database, and insert writes one new row through it, using insert rather than save.
 */
package com.zennovia.homeworkout.data.repository;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.local.gen.VitalityRecordDao;
import com.zennovia.homeworkout.data.model.VitalityRecord;

/** The experience entries of the growth record (fitness-db). */
public final class VitalityRecordRepository {

    private VitalityRecordRepository() {
    }

    public static VitalityRecordDao getDao() {
        return FitApplication.getInstance().getFitnessDb().getVitalityRecordDao();
    }

    public static void insert(VitalityRecord record) {
        getDao().insert(record);
    }
}
