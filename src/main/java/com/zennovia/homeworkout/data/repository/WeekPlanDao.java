/*
 * Static wrapper that shares its simple name with the generated greenDAO WeekPlanDao, which is why
 * that class is always written with its full package here; plans are keyed by device id.
 */
package com.zennovia.homeworkout.data.repository;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.model.WeekPlan;

/** The week plan of each device id (fitness-db). */
public final class WeekPlanDao {

    private WeekPlanDao() {
    }

    private static com.zennovia.homeworkout.data.local.gen.WeekPlanDao dao() {
        return FitApplication.getInstance().getFitnessDb().getWeekPlanDao();
    }

    /** The plan of the device id, or null. */
    public static WeekPlan getWeekPlan(String deviceId) {
        // unique() returns null when no row matches and throws if more than one does, so each
        // device id must map to at most one plan.
        return dao().queryBuilder()
                .where(com.zennovia.homeworkout.data.local.gen.WeekPlanDao.Properties.DeviceId.eq(deviceId)).unique();
    }

    /** Inserts a new plan or updates a stored one. */
    public static void saveWeekPlan(WeekPlan weekPlan) {
        // greenDAO save updates the row when the id is set and inserts it otherwise.
        dao().save(weekPlan);
    }
}
