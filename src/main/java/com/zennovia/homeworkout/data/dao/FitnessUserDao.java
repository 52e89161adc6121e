/*
 * Looks up and stores users by device id through the generated FitnessUserDao of the fitness
 * database. The DAO is fetched from FitApplication on each call.
 */
package com.zennovia.homeworkout.data.dao;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.model.FitnessUser;

/** The user of each device id (fitness-db). */
public final class FitnessUserDao {

    private FitnessUserDao() {
    }

    private static com.zennovia.homeworkout.data.local.gen.FitnessUserDao dao() {
        return FitApplication.getInstance().getFitnessDb().getFitnessUserDao();
    }

    /** The user of the device id, or null. */
    public static FitnessUser getUser(String deviceId) {
        // unique() returns null when no row matches, and throws if two rows share the device id.
        return dao().queryBuilder()
                .where(com.zennovia.homeworkout.data.local.gen.FitnessUserDao.Properties.DeviceId.eq(deviceId)).unique();
    }

    /** Inserts a new user or updates a stored one. */
    public static void saveUser(FitnessUser user) {
        // save() inserts when the user has no key yet and updates the existing row otherwise.
        dao().save(user);
    }
}
