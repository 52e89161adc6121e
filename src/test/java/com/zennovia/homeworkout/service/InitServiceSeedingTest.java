/*
 * Runs InitService's INIT action on the fitness database and checks what it stores. The expected
 * rows are one user at level 1, one week plan of 3 days, and one reminder class with a detail for
 * each weekday from 0 to 6. Old Reminder rows are moved into reminder class 1. runInit builds the
 * IntentService and calls handleIntent directly, so the work runs on the test thread before the
 * assertions. Running it twice must not duplicate the seeded rows.
 */
package com.zennovia.homeworkout.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.dao.FitnessUserDao;
import com.zennovia.homeworkout.data.dao.ReminderDao;
import com.zennovia.homeworkout.data.db.ReminderClassStore;
import com.zennovia.homeworkout.data.local.ReminderDetailStore;
import com.zennovia.homeworkout.data.local.gen.DaoSession;
import com.zennovia.homeworkout.data.model.Reminder;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.data.model.ReminderDetail;
import com.zennovia.homeworkout.data.repository.WeekPlanDao;
import com.zennovia.homeworkout.util.AppUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** InitService's data jobs on a fresh fitness-db. */
@RunWith(RobolectricTestRunner.class)
public class InitServiceSeedingTest {

    private static void runInit() {
        Intent intent = new Intent().setAction("com.zennovia.homeworkout.service.action.INIT");
        Robolectric.buildIntentService(InitService.class, intent).create().handleIntent();
    }

    @Test
    public void seedsUserPlanAndReminderClassOnce() {
        runInit();
        // A second run must leave each count at one.
        runInit();
        // started with startForegroundService, it must go to the foreground
        assertNotNull(shadowOf(Robolectric.buildIntentService(InitService.class).create().get()).getLastForegroundNotification());

        DaoSession db = FitApplication.getInstance().getFitnessDb();
        // The user and the week plan are looked up by the device id.
        String deviceId = AppUtils.getDeviceId(FitApplication.getInstance());
        assertEquals(1, db.getFitnessUserDao().count());
        assertEquals(1, FitnessUserDao.getUser(deviceId).getLevel());
        assertEquals(1, db.getWeekPlanDao().count());
        assertEquals(3, WeekPlanDao.getWeekPlan(deviceId).getDays());
        assertEquals(1, db.getReminderClassDao().count());
        // Class 1 holds the seeded details, returned in weekday order from 0 to 6.
        List<ReminderDetail> days = ReminderDetailStore.getDetails(1L);
        assertEquals(7, days.size());
        for (int i = 0; i < 7; i++) {
            assertEquals(i, days.get(i).getWeekday());
        }
    }

    @Test
    public void movesLegacyRemindersIntoClassOne() {
        // Two old reminders; the second one has hour 19 and a false flag.
        ReminderDao.getInstance().insert(new Reminder(null, 1, 7, 30, true));
        ReminderDao.getInstance().insert(new Reminder(null, 3, 19, 0, false));

        runInit();

        // The old table ends empty: every row is moved, none copied.
        assertEquals(0, ReminderDao.getInstance().count());
        List<ReminderClass> reminders = ReminderClassStore.getAllReminders();
        assertEquals(1, reminders.size());
        ReminderClass reminder = reminders.get(0);
        // Class 1 has hour 19, taken from the second reminder, and is checked.
        assertEquals(1L, reminder.getId().longValue());
        assertEquals(19, reminder.getHour());
        assertTrue(reminder.getIsChecked());
        List<ReminderDetail> days = ReminderDetailStore.getAll();
        assertEquals(2, days.size());
        // Each old row becomes a detail of class 1 that keeps its weekday, hour and checked flag.
        assertEquals(1L, days.get(0).getRemindId());
        assertEquals(7, days.get(0).getHour());
        assertTrue(days.get(0).getIsChecked());
        assertEquals(3, days.get(1).getWeekday());
    }
}
