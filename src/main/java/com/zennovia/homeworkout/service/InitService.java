/*
 * Runs start-up work on IntentService's worker thread. It prepares reminder data by migrating or
 * seeding it, creates a default user profile and week plan for this device, then refreshes ads
 * config, text-to-speech and AppSetup, logs an open-app event and starts LocalService. On API 26
 * and later startInitService uses startForegroundService, and onCreate answers that by putting the
 * service in the foreground with a minimum-importance notification. onHandleIntent does nothing
 * unless the intent carries the INIT action. Each data step checks for existing rows first, so
 * later runs, such as those from BootReceiver, do not duplicate defaults.
 */
package com.zennovia.homeworkout.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.data.dao.FitnessUserDao;
import com.zennovia.homeworkout.data.db.ReminderClassStore;
import com.zennovia.homeworkout.data.dao.ReminderDao;
import com.zennovia.homeworkout.data.local.ReminderDetailStore;
import com.zennovia.homeworkout.data.repository.WeekPlanDao;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.data.model.Reminder;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.data.model.ReminderDetail;
import com.zennovia.homeworkout.data.model.WeekPlan;
import com.zennovia.homeworkout.data.network.ApiClient;
import com.zennovia.homeworkout.util.AppSetup;
import com.zennovia.homeworkout.util.AppUtils;
import com.zennovia.homeworkout.util.analytics.Analytics;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class InitService extends IntentService {

  private static final String TAG = InitService.class.getSimpleName();

  public InitService() {
    super("InitializeService");
  }

  public static void startInitService(Context context) {
    // Any exception from starting the service is swallowed, so the caller continues and the init
    // work simply does not run.
    try {
      Intent intent = new Intent(context, InitService.class);
      // This action must match the string checked in onHandleIntent, or the work is skipped.
      intent.setAction("com.zennovia.homeworkout.service.action.INIT");
      // On API 26 and later the intent goes to startForegroundService; older versions use
      // startService.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.startForegroundService(intent);
      } else {
        context.startService(intent);
      }
    } catch (Exception e) {
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // startForegroundService (API 26+) needs the service in the foreground within seconds.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
      // The channel ID is TAG, and the builder below uses the same ID so the notification is
      // posted to this channel; creating an existing channel again has no effect.
      manager.createNotificationChannel(new NotificationChannel(TAG, getString(R.string.init_notice),
          NotificationManager.IMPORTANCE_MIN));
      // Notification ID 100 identifies this foreground notification. It goes away once the
      // IntentService stops itself after its queued intents are handled.
      startForeground(100, new Notification.Builder(this, TAG).setSmallIcon(R.drawable.ic_app_logo)
          .setContentTitle(getString(R.string.init_notice)).build());
    }
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    if (intent == null || !"com.zennovia.homeworkout.service.action.INIT".equals(intent.getAction())) {
      return;
    }
    ApiClient.disableLogging();

    /** No.1 Move old reminders to reminder details. */
    {
      // Loads every row of the legacy reminder table through a query built directly on
      // ReminderDao.
      List<Reminder> reminders = QueryBuilder.internalCreate(ReminderDao.getInstance()).build().list();

      // Migration path: each legacy reminder becomes a detail row under reminder class 1 with
      // course 0. The class takes the hour and minute of the last reminder in the list, so
      // reminders at 07:30 then 19:00 give a class at 19:00. The legacy table is then emptied, so
      // later runs take the other branch.
      if (reminders != null && reminders.size() != 0) {
        int hour = 0;
        int minute = 0;
        for (Reminder reminder : reminders) {
          ReminderDetail reminderDetail = new ReminderDetail();
          reminderDetail.setWeekday(reminder.getWeekday());
          reminderDetail.setCourseId(0);
          reminderDetail.setHour(reminder.getHour());
          reminderDetail.setMinute(reminder.getMinute());
          reminderDetail.setIsChecked(reminder.getIsChecked());
          reminderDetail.setRemindId(1L);
          ReminderDetailStore.insert(reminderDetail);

          hour = reminder.getHour();
          minute = reminder.getMinute();
        }
        ReminderClass reminderEntity = new ReminderClass();
        reminderEntity.setHour(hour);
        reminderEntity.setMinute(minute);
        reminderEntity.setId(1L);
        reminderEntity.setIsChecked(true);

        ReminderClassStore.getInstance().insertOrReplace(reminderEntity);
        ReminderDao.getInstance().deleteAll();
      } else {
        // Fresh path: seven detail rows, weekdays 0 to 6, are created under reminder class 1, but
        // only if no details exist yet.
        List<ReminderDetail> reminderDetails = ReminderDetailStore.getAll();
        if (reminderDetails == null || reminderDetails.size() == 0) {
          for (int i = 0; i < 7; i++) {
            ReminderDetail reminderDetail = new ReminderDetail();
            reminderDetail.setWeekday(i);
            reminderDetail.setRemindId(1L);
            ReminderDetailStore.insert(reminderDetail);
          }
        }
        // Makes sure reminder class 1 exists, since every detail row created in this block refers
        // to ID 1.
        ReminderClass reminderEntity = ReminderClassStore.load(1L);
        if (reminderEntity == null) {
          reminderEntity = new ReminderClass();
          reminderEntity.setId(1L);
          ReminderClassStore.getInstance().insertOrReplace(reminderEntity);
        }
      }
    }

    /** No.2 Init fitness user. */
    {
      String id = AppUtils.getDeviceId(FitApplication.getInstance());
      // A default profile is saved only when none is stored for this device ID, so existing user
      // settings are kept.
      if (FitnessUserDao.getUser(id) == null) {
        FitnessUser user = new FitnessUser();
        user.setDeviceId(id);
        user.setAge(17);
        user.setGender(0);
        user.setHeightUnit(0);
        user.setWeightUnit(0);
        user.setLevel(1);
        user.setGrowth(0);
        user.setHour(20);

        FitnessUserDao.saveUser(user);
      }
    }

    /** No.3 Init week plan. */
    {
      String id = AppUtils.getDeviceId(FitApplication.getInstance());
      // Same guard for the week plan: a default with zero create and finish counts, start day 0
      // and 3 days is saved only if this device has none.
      if (WeekPlanDao.getWeekPlan(id) == null) {
        WeekPlan plan = new WeekPlan();
        plan.setDeviceId(id);
        plan.setCreateTimes(0L);
        plan.setFinishTimes(0L);
        plan.setStartDay(0);
        plan.setDays(3);
        plan.setVitality(false);
        plan.setNotify(false);
        WeekPlanDao.saveWeekPlan(plan);
      }
    }

    // These calls run on every INIT, whether or not any defaults were created above.
    FitApplication.getAdsConfig();
    // init tts
    ((FitApplication) getApplication()).initTts(null);
    AppSetup.update();
    // OPEN_APP is logged each time this service handles INIT, including runs started from
    // BootReceiver.
    Analytics.getInstance().logEvent("OPEN_APP");
    // start local service
    LocalService.start(this);
  }
}
