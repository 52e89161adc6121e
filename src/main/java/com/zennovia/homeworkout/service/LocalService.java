/*
 * Runs as a started service that observes TimeTickObservable from onCreate until onDestroy. On
 * each notification, update reads the current weekday, hour and minute. It then walks every
 * checked reminder from ReminderClassStore and that reminder's weekday details from
 * ReminderDetailStore. It posts one high-priority notification at the first detail that is checked
 * and matches all three values. The search stops there, so several matching reminders still give a
 * single notice per tick.
 */
package com.zennovia.homeworkout.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.data.db.ReminderClassStore;
import com.zennovia.homeworkout.data.local.ReminderDetailStore;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.data.model.ReminderDetail;
import com.zennovia.homeworkout.receiver.TimeTickObservable;
import com.zennovia.homeworkout.utils.NotificationHelper;

import java.util.Calendar;
import java.util.Observable;
import java.util.Observer;

/**
 * Watches the minute ticks and posts the workout reminder when a checked weekday of a checked
 * reminder is due this minute.
 */
public class LocalService extends Service implements Observer {

    public static void start(Context context) {
        // Starting a service that is already running only delivers another start command, so
        // repeated calls do not add a second observer.
        context.startService(new Intent(context, LocalService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TimeTickObservable.getInstance(this).addObserver(this);
    }

    @Override
    public void onDestroy() {
        // Removing the observer before the service dies keeps the shared observable from holding
        // and calling a destroyed service.
        TimeTickObservable.getInstance(this).deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it runs only through start.
        return null;
    }

    @Override
    public void update(Observable observable, Object arg) {
        Calendar now = Calendar.getInstance();
        // weekdays run 0 (Sunday) to 6
        int weekday = now.get(Calendar.DAY_OF_WEEK) - 1;
        for (ReminderClass reminder : ReminderClassStore.getAllReminders()) {
            // An unchecked reminder is skipped together with all of its weekday details.
            if (!reminder.getIsChecked()) {
                continue;
            }
            for (ReminderDetail detail : ReminderDetailStore.getDetails(reminder.getId())) {
                if (detail.getIsChecked() && detail.getWeekday() == weekday
                        && detail.getHour() == now.get(Calendar.HOUR_OF_DAY)
                        && detail.getMinute() == now.get(Calendar.MINUTE)) {
                    // a tap opens the launcher
                    PendingIntent intent = PendingIntent.getActivity(this, 0,
                            getPackageManager().getLaunchIntentForPackage(getPackageName()), 0);
                    NotificationHelper.showNotification(this, intent, getString(R.string.reminder_notice_title),
                            getString(R.string.reminder_notice_text), 3, NotificationCompat.PRIORITY_HIGH);
                    return;
                }
            }
        }
    }
}
