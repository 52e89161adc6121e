/*
 * Hands callers the generated ReminderDao of the fitness database itself, with no queries of its
 * own. The private constructor keeps the class static-only.
 */
package com.zennovia.homeworkout.data.dao;

import com.zennovia.homeworkout.FitApplication;

/** The legacy reminder table, which InitService moves into reminder class 1. */
public final class ReminderDao {

    private ReminderDao() {
    }

    public static com.zennovia.homeworkout.data.local.gen.ReminderDao getInstance() {
        return FitApplication.getInstance().getFitnessDb().getReminderDao();
    }
}
