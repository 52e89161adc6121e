/*
 * Tests the splash screen's launch flow. On a first launch the splash ends its countdown on a
 * guide, then a reminder setup that saves a Monday 7:30 reminder. It then sets the init flag and
 * opens PhysicalActivity. A later launch in the same test reads that flag back from SharedPrefs
 * and skips both pages. The second test checks that leaving the screen cancels the countdown and
 * that coming back starts a shorter one.
 */
package com.zennovia.homeworkout.splash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.StartRunner;
import com.zennovia.homeworkout.data.db.ReminderClassStore;
import com.zennovia.homeworkout.data.local.ReminderDetailStore;
import com.zennovia.homeworkout.data.model.ReminderDetail;
import com.zennovia.homeworkout.home.PhysicalActivity;
import com.zennovia.homeworkout.util.SharedPrefs;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Runs before every test and before any activity is built, so each splash starts after
        // this startup step.
        StartRunner.runStartedServices();
    }

    private static void waitSeconds(int seconds) {
        // idleFor moves the main looper's fake clock forward and runs every message due in that
        // span, so delayed posts such as the countdown fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void firstLaunchShowsGuideAndRemindersThenSecondLaunchGoesStraightToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Seven seconds is enough for the countdown to end. With no init flag yet, the guide must
        // show instead of a jump to the main screen.
        waitSeconds(7);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.guide_layout).getVisibility());
        TextView title = splash.findViewById(R.id.item_guide_title_tv);
        assertFalse(title.getText().toString().isEmpty());
        // Three taps are expected to pass the whole guide; a guide of another length would leave
        // the reminder layout hidden.
        for (int i = 0; i < 3; i++) {
            StartRunner.click(splash, R.id.guide_next_btn);
        }
        assertEquals(View.VISIBLE, splash.findViewById(R.id.reminder_layout).getVisibility());
        LinearLayout days = splash.findViewById(R.id.reminder_days_layout);
        // One check box per weekday; index 1 is the same index read back from the stored details
        // below.
        assertEquals(7, days.getChildCount());
        ((CheckBox) days.getChildAt(1)).setChecked(true);
        StartRunner.click(splash, R.id.reminder_time_tv);
        // The time row opens a TimePickerDialog. getLatestDialog hands it back so the test can set
        // 7:30 and confirm it as a user would.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartRunner.click(splash, R.id.reminder_save_btn);

        // Save must write this flag, since the second launch below relies on it.
        assertTrue(SharedPrefs.getInstance().getBoolean("KEY_IS_SETTING_APP_INIT_DATA", false));
        ReminderDetail monday = ReminderDetailStore.getDetails(1L).get(1);
        assertTrue(monday.getIsChecked());
        assertEquals(7, monday.getHour());
        assertEquals(30, monday.getMinute());
        assertTrue(ReminderClassStore.load(1L).getIsChecked());
        assertEquals(PhysicalActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Same stores, so the flag written above makes this launch skip the guide and start
        // PhysicalActivity.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitSeconds(7);
        assertEquals(View.GONE, again.findViewById(R.id.guide_layout).getVisibility());
        assertEquals(PhysicalActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashStopsTheCountdownAndReturningRunsAShorterOne() {
        // Set in advance so the countdown ends in a jump to the main screen rather than the guide.
        SharedPrefs.getInstance().putBoolean("KEY_IS_SETTING_APP_INIT_DATA", true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Stopped before the countdown ends; 7 idle seconds then start nothing, so the countdown
        // is cancelled, not merely delayed.
        controller.pause().stop();
        waitSeconds(7);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // Back in front, the next start is found after 4 seconds, fewer than the 7 used on a fresh
        // launch.
        controller.restart().start().resume();
        waitSeconds(4);
        assertEquals(PhysicalActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
