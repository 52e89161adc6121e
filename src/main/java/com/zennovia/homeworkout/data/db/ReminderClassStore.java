/*
 * Reads and writes reminder rows through the generated ReminderClassDao of the fitness database.
 * scheduleReminder saves one row by id. A single query picks the earliest switched-on reminder,
 * filtered on IsChecked and sorted by hour then minute, and that query backs both hasReminder and
 * getReminderTime.
 */
package com.zennovia.homeworkout.data.db;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.local.gen.ReminderClassDao;
import com.zennovia.homeworkout.data.model.ReminderClass;

import java.util.List;
import java.util.Locale;

/** The reminders (fitness-db). LocalService reads them to post the notifications. */
public final class ReminderClassStore {

    private ReminderClassStore() {
    }

    public static ReminderClassDao getInstance() {
        return FitApplication.getInstance().getFitnessDb().getReminderClassDao();
    }

    public static ReminderClass load(Long id) {
        return getInstance().load(id);
    }

    public static List<ReminderClass> getAllReminders() {
        return getInstance().queryBuilder().orderAsc(ReminderClassDao.Properties.Id).list();
    }

    /** Saves the reminder with the given time, switch and course. */
    public static void scheduleReminder(Long id, int hour, int minute, boolean isChecked, int courseId) {
        // save() updates the row with this id when id is non-null, and inserts a new row when id
        // is null.
        getInstance().save(new ReminderClass(id, hour, minute, isChecked, courseId));
    }

    /** True when a reminder is switched on. */
    public static boolean hasReminder() {
        return firstEnabled() != null;
    }

    /** The time of the earliest switched-on reminder, as HH:mm. */
    public static String getReminderTime() {
        ReminderClass reminder = firstEnabled();
        // firstEnabled() is null when no reminder is switched on, so callers check hasReminder()
        // first. Hour 7 and minute 5 format as 07:05. Locale.US keeps the digits ASCII in every
        // locale.
        return String.format(Locale.US, "%02d:%02d", reminder.getHour(), reminder.getMinute());
    }

    private static ReminderClass firstEnabled() {
        List<ReminderClass> list = getInstance().queryBuilder().where(ReminderClassDao.Properties.IsChecked.eq(true))
                .orderAsc(ReminderClassDao.Properties.Hour, ReminderClassDao.Properties.Minute).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }
}
