/*
 * Walks the settings screens starting from the main screen's Settings button. The app's API points
 * at a class-wide MockWebServer whose dispatcher answers the upgrade path with an encoded update
 * response built from the static forceVersion and showDialog, and answers everything else with
 * 404. Rx io, computation and main schedulers are replaced with trampoline for the whole class, so
 * network and database work finishes inside each click. Tests that change forceVersion or
 * showDialog restore them in finally, because every test shares the server and these values.
 * Before each test, TimeTickObservable is reset and LocalService is created, so minute ticks reach
 * the reminder logic.
 */
package com.zennovia.homeworkout.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.api.ApiServiceProvider;
import com.zennovia.homeworkout.StartRunner;
import com.zennovia.homeworkout.data.dao.FitnessUserDao;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.data.network.ApiClient;
import com.zennovia.homeworkout.home.PhysicalActivity;
import com.zennovia.homeworkout.receiver.TimeTickObservable;
import com.zennovia.homeworkout.service.LocalService;
import com.zennovia.homeworkout.training.dialog.UpdateDialog;
import com.zennovia.homeworkout.training.helper.WorkoutState;
import com.zennovia.homeworkout.training.interactor.WorkoutCompleteInteractor;
import com.zennovia.homeworkout.util.AppUtils;


import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The settings screens as a user goes through them; the app's start fetches from this server, Rx work in place. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private static final MockWebServer server = new MockWebServer();
    /**
     * The dispatcher reads this and forceVersion on every request, so a test changes the update
     * response by setting them before a fetch.
     */
    private static boolean showDialog;
    private static String forceVersion = "0";

    @BeforeClass
    public static void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/api/jnmaleabs/upgrade")) {
                    // The body is built per request, so it carries the current showDialog and
                    // forceVersion; latest_version is always 2.
                    String json = "{\"code\":0,\"data\":{\"latest_version\":\"2\",\"content\":\"Faster start\",\"path\":\"com.zennovia.homeworkout\",\"force_version\":\"" + forceVersion + "\",\"show_dialog\":" + showDialog + "}}";
                    // Base64 with NO_WRAP, the encoded form that ApiClientTest shows the client
                    // decodes.
                    return new MockResponse().setBody(Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty(ApiClient.BASE_URL_SETTING, server.url("/").toString());
        // Trampoline runs each scheduled task at once on the calling thread, so asynchronous
        // chains finish before the next line.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Restores the default schedulers for later test classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(ApiClient.BASE_URL_SETTING);
        server.shutdown();
    }

    @Before
    public void setUp() throws Exception {
        // the tick observable is a static singleton: a fresh one, registered with this test's app
        Field ticks = TimeTickObservable.class.getDeclaredField("instance");
        ticks.setAccessible(true);
        ticks.set(null, null);
        // A fresh observable and a fresh service for each test, so the tick receiver is registered
        // with this test's application.
        Robolectric.buildService(LocalService.class, StartRunner.runStartedServices()).create();
    }

    /** The main screen's Settings button. */
    private static SettingsActivity openSettings() {
        PhysicalActivity main = Robolectric.buildActivity(PhysicalActivity.class).setup().get();
        click(main.findViewById(R.id.home_tab_settings));
        return open(main, SettingsActivity.class).get();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        // The next activity started from the shadow must have the expected type; that same intent
        // then builds it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowTheStoredUserAndTheServersUpdate() {
        Context context = RuntimeEnvironment.getApplication();
        FitnessUser user = FitnessUserDao.getUser(AppUtils.getUserId(context));
        // Level 3 and growth 120 are stored before settings opens, and the user row is formatted
        // from them.
        user.setLevel(3);
        user.setGrowth(120);
        FitnessUserDao.saveUser(user);
        SettingsActivity activity = openSettings();
        assertEquals(context.getString(R.string.settings_user, 3, 120), text(activity, R.id.settings_user_tv));
        assertEquals(context.getString(R.string.update_dialog_title), text(activity, R.id.settings_update_tv));

        click(activity.findViewById(R.id.settings_update_layout));
        UpdateDialog dialog = (UpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
        assertEquals("Faster start", ((TextView) dialog.getView().findViewById(R.id.tv_dialog_content)).getText().toString());
        // force_version 0: the ordinary dialog, closable
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.iv_dialog_close).getVisibility());
        assertTrue(dialog.isCancelable());
    }

    @Test
    public void aForceVersionAboveThisOneForcesTheUpdate() {
        // Set before the fetch so the dispatcher serves force_version 2.
        forceVersion = "2";
        try {
            ApiServiceProvider.fetch(); // as a start does
            SettingsActivity activity = openSettings();
            click(activity.findViewById(R.id.settings_update_layout));
            UpdateDialog dialog = (UpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
            assertEquals(activity.getString(R.string.force_update),
                    ((TextView) dialog.getView().findViewById(R.id.tv_dialog_title)).getText().toString());
            assertEquals(View.GONE, dialog.getView().findViewById(R.id.iv_dialog_close).getVisibility());
            // Neither Back nor the dialog's button closes a forced update; the dialog is still
            // showing afterwards.
            dialog.getDialog().onBackPressed();
            click(dialog.getView().findViewById(R.id.tv_dialog_btn));
            assertTrue(dialog.getDialog().isShowing());
        } finally {
            forceVersion = "0";
        }
    }

    @Test
    public void settingsShowTheUpdateDialogWhenTheServerAsks() {
        // With show_dialog true, settings opens the update dialog on its own, with no tap.
        showDialog = true;
        try {
            ApiServiceProvider.fetch(); // as a start does
            SettingsActivity activity = openSettings();
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
        } finally {
            showDialog = false;
        }
    }

    /**
     * Counts only notifications titled with the reminder title.
     */
    private static int notificationCount(Context context) {
        int count = 0;
        for (Notification notification : shadowOf((NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (context.getString(R.string.reminder_notice_title).equals(shadowOf(notification).getContentTitle())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Cancels every notification first, so each count reflects only this tick.
     */
    private static void tick(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReminderForTheNextMinuteFiresWhenItTicksOverAndNotOnceUnchecked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsActivity settings = openSettings();
        click(settings.findViewById(R.id.settings_voice_tv));
        ActivityController<TtsActivity> voice = open(settings, TtsActivity.class);
        click(voice.get().findViewById(R.id.tts_add_reminder_tv));
        ReminderActivity editor = open(voice.get(), ReminderActivity.class).get();
        ViewGroup days = editor.findViewById(R.id.reminder_days_layout);
        assertEquals(7, days.getChildCount());
        Calendar due = Calendar.getInstance();
        // Due one minute ahead, so the first tick comes before it and must post nothing.
        due.add(Calendar.MINUTE, 1);
        TimePicker picker = editor.findViewById(R.id.reminder_time_picker);
        picker.setCurrentHour(due.get(Calendar.HOUR_OF_DAY));
        picker.setCurrentMinute(due.get(Calendar.MINUTE));
        click(editor.findViewById(R.id.reminder_save_tv));
        assertTrue(editor.isFinishing());

        tick(context);
        assertEquals(0, notificationCount(context));
        // Waits in real time until the clock reaches the due minute, up to about a minute, then
        // ticks again.
        while (Calendar.getInstance().get(Calendar.MINUTE) != due.get(Calendar.MINUTE)) {
            Thread.sleep(200);
        }
        tick(context);
        assertEquals(1, notificationCount(context));

        // Pause and resume rebuild the reminder list so it includes the saved reminder.
        voice.pause().resume();
        ViewGroup list = voice.get().findViewById(R.id.tts_reminder_list);
        // the seeded reminder first, then the new one
        assertEquals(2, list.getChildCount());
        // Unchecking the new reminder means the next tick posts nothing.
        click(list.getChildAt(1).findViewById(R.id.reminder_check));
        tick(context);
        assertEquals(0, notificationCount(context));
    }

    @Test
    public void growthRecordIsEmptyThenListsWorkoutRecordsNewestFirst() throws Exception {
        SettingsActivity settings = openSettings();
        click(settings.findViewById(R.id.settings_growth_tv));
        FragmentActivity growth = open(settings, GrowthRecordActivity.class).get();
        assertEquals(View.VISIBLE, growth.findViewById(R.id.common_no_data_layout).getVisibility());

        // Two workouts of 2 and 3 minutes. The 5 ms sleep gives them distinct times, so
        // newest-first order is well defined.
        for (int minutes : new int[] {2, 3}) {
            WorkoutCompleteInteractor workout = new WorkoutCompleteInteractor();
            workout.getPlan();
            // Set after getPlan and before addWorkoutGrowth, which records the workout's time.
            WorkoutState.getInstance().totalSeconds = minutes * 60;
            workout.addWorkoutGrowth();
            Thread.sleep(5);
        }
        click(settings.findViewById(R.id.settings_growth_tv));
        growth = open(settings, GrowthRecordActivity.class).get();
        assertEquals(View.GONE, growth.findViewById(R.id.common_no_data_layout).getVisibility());
        RecyclerView list = growth.findViewById(R.id.growth_record_list);
        // Four rows from two workouts, so each workout adds two growth entries.
        assertEquals(4, list.getAdapter().getItemCount());
        Context context = RuntimeEnvironment.getApplication();
        String newest = context.getString(R.string.exp_type_sport_time, 3);
        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            rows += ((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText() + "|";
        }
        // The row texts are joined, and the 3-minute entry must appear before the 2-minute one.
        assertTrue(rows, rows.indexOf(newest) < rows.indexOf(context.getString(R.string.exp_type_sport_time, 2)));
    }
}
