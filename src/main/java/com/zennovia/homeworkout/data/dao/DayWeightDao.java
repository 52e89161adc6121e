/*
 * Static wrapper over the generated DayWeightDao of the fitness database. It fetches the DAO from
 * FitApplication anew on each call, so callers never hold a DAO themselves.
 */
package com.zennovia.homeworkout.data.dao;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.model.DayWeight;

import java.util.List;

/** The weight history (fitness-db). */
public final class DayWeightDao {

    private DayWeightDao() {
    }

    private static com.zennovia.homeworkout.data.local.gen.DayWeightDao dao() {
        return FitApplication.getInstance().getFitnessDb().getDayWeightDao();
    }

    /** Every weight, oldest first. */
    public static List<DayWeight> getAll() {
        // Sorting happens in SQL on the Date column. There is no row limit, so the whole table is
        // loaded into the list.
        return dao().queryBuilder().orderAsc(com.zennovia.homeworkout.data.local.gen.DayWeightDao.Properties.Date).list();
    }

    public static void insert(DayWeight dayWeight) {
        dao().insert(dayWeight);
    }

    public static void update(DayWeight dayWeight) {
        dao().update(dayWeight);
    }
}
