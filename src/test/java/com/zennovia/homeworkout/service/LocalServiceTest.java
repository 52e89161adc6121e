/*
 * Checks that LocalService posts a reminder notification on a minute tick only when today's
 * weekday detail of reminder class 1 is checked. The helper resets TimeTickObservable's singleton
 * by reflection and creates the service. It then marks class 1 checked and sets today's detail to
 * the current hour and minute with the given flag. Finally it broadcasts ACTION_TIME_TICK,
 * destroys the service, and counts notifications that carry the reminder title.
 */
package com.zennovia.homeworkout.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.StartRunner;
import com.zennovia.homeworkout.data.db.ReminderClassStore;
import com.zennovia.homeworkout.data.local.ReminderDetailStore;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.data.model.ReminderDetail;
import com.zennovia.homeworkout.receiver.TimeTickObservable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LocalServiceTest {

    /** Reminder 1 checked, today's weekday set to now and checked as given; then a minute tick. */
    private List<Notification> tickWithTodayChecked(boolean checked) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the observable is a static singleton: start from a fresh one, registered with this test's app
        Field instance = TimeTickObservable.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The service is created after the reset, so it registers with the new observable.
        ServiceController<LocalService> service = Robolectric.buildService(LocalService.class,
                StartRunner.runStartedServices()).create();
        Calendar now = Calendar.getInstance();
        ReminderClass reminder = ReminderClassStore.load(1L);
        reminder.setIsChecked(true);
        ReminderClassStore.getInstance().save(reminder);
        for (ReminderDetail detail : ReminderDetailStore.getDetails(1L)) {
            // Calendar numbers Sunday as 1, so subtracting 1 gives the detail's weekday with
            // Sunday as 0.
            if (detail.getWeekday() == now.get(Calendar.DAY_OF_WEEK) - 1) {
                detail.setIsChecked(checked);
                // Hour and minute are set to now so that the tick below falls on this detail's
                // minute.
                detail.setHour(now.get(Calendar.HOUR_OF_DAY));
                detail.setMinute(now.get(Calendar.MINUTE));
                ReminderDetailStore.getInstance().save(detail);
            }
        }
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        service.destroy();
        List<Notification> reminders = new ArrayList<>();
        for (Notification notification : shadowOf((NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // Only notifications titled with the reminder title are counted.
            if (context.getString(R.string.reminder_notice_title).equals(shadowOf(notification).getContentTitle())) {
                reminders.add(notification);
            }
        }
        return reminders;
    }

    @Test
    public void aReminderDueThisMinutePostsItsNotification() throws Exception {
        assertEquals(1, tickWithTodayChecked(true).size());
    }

    @Test
    public void aReminderOnAnUncheckedWeekdayPostsNothing() throws Exception {
        assertEquals(0, tickWithTodayChecked(false).size());
    }
}
