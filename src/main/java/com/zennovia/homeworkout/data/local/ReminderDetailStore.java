/*
 * Reads, adds and removes the per-weekday rows that belong to reminder classes, through the
 * generated ReminderDetailDao of the fitness database. Rows are tied to their reminder class by
 * RemindId.
 */
package com.zennovia.homeworkout.data.local;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.local.gen.ReminderDetailDao;
import com.zennovia.homeworkout.data.model.ReminderDetail;

import java.util.List;

/** The weekday rows of the reminders (fitness-db). */
public final class ReminderDetailStore {

    private ReminderDetailStore() {
    }

    public static ReminderDetailDao getInstance() {
        return FitApplication.getInstance().getFitnessDb().getReminderDetailDao();
    }

    public static List<ReminderDetail> getAll() {
        // loadAll returns every row of every reminder, with no ordering applied.
        return getInstance().loadAll();
    }

    /** The weekday rows of reminder class remindId, Sunday (0) first. */
    public static List<ReminderDetail> getDetails(long remindId) {
        // The filter and the sort run in SQL, so the list holds only this reminder's rows, in
        // ascending Weekday order.
        return getInstance().queryBuilder().where(ReminderDetailDao.Properties.RemindId.eq(remindId))
                .orderAsc(ReminderDetailDao.Properties.Weekday).list();
    }

    public static void insert(ReminderDetail detail) {
        getInstance().insert(detail);
    }

    public static void deleteDetail(ReminderDetail detail) {
        // greenDAO deletes by the entity's key, so the detail needs an id set.
        getInstance().delete(detail);
    }
}
