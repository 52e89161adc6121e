/*
 * Tests the weekly goal screen. It is opened from the Train tab's plan row, and both pickers are
 * changed to 4 days starting Monday. Save must finish the screen, post WEEK_PLAN_CHANGE, and store
 * the plan. The test class is itself registered as a subscriber only around save, so it records
 * only that event. Afterwards the Train tab of the same main activity, still alive, must show the
 * new goal as 0/4.
 */
package com.zennovia.homeworkout.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.StartRunner;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.model.WeekPlan;
import com.zennovia.homeworkout.data.repository.WeekPlanDao;
import com.zennovia.homeworkout.home.PhysicalActivity;
import com.zennovia.homeworkout.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The weekly goal screen: the current plan, the two pickers, save. */
@RunWith(RobolectricTestRunner.class)
public class PlaningTrainingPlansActivityTest {
    /**
     * Holds every String event posted while this test is registered.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Receives String events while this test is registered; registration lasts only around save.
     */
    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Test
    public void aPlanSavedAsFourDaysFromMondayReachesTheTrainTab() throws Exception {
        // Runs the start's services so a default plan and user exist before the screens are built.
        StartRunner.runStartedServices();
        // the Train tab's weekly plan row opens the weekly goal screen
        PhysicalActivity main = Robolectric.buildActivity(PhysicalActivity.class).setup().get();
        // Child 1 of the Train tab list is the weekly plan row.
        TrainRecordingActivityTest.trainTab(main).getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlaningTrainingPlansActivity.class.getName(), intent.getComponent().getClassName());
        PlaningTrainingPlansActivity activity = Robolectric.buildActivity(PlaningTrainingPlansActivity.class, intent).setup().get();
        // the first start's plan: Sunday, 3 days
        assertEquals("Sunday", text(activity, R.id.tv_days));
        assertEquals("3 days", text(activity, R.id.tv_week_days));

        // Item index is one less than the day count, so index 3 gives 4 days.
        pick(activity, R.id.tv_week_days, 3);
        assertEquals("4 days", text(activity, R.id.tv_week_days));
        // Index 1 gives Monday, and the same value 1 is stored as the plan's start day.
        pick(activity, R.id.tv_days, 1);
        assertEquals("Monday", text(activity, R.id.tv_days));

        // Registered only for the save, so events from earlier steps are not collected.
        DataCleaner.register(this);
        activity.findViewById(R.id.tv_save).performClick();
        // Runs the work posted by save before the results are checked.
        shadowOf(Looper.getMainLooper()).idle();
        DataCleaner.unregister(this);

        assertTrue(activity.isFinishing());
        assertTrue(events.contains("WEEK_PLAN_CHANGE"));
        WeekPlan plan = WeekPlanDao.getWeekPlan(AppUtils.getUserId(FitApplication.getInstance()));
        assertEquals(4, plan.getDays());
        assertEquals(1, plan.getStartDay());
        // the Train tab reloads on WEEK_PLAN_CHANGE and shows the new goal
        RecyclerView tab = TrainRecordingActivityTest.trainTab(main);
        assertEquals(main.getString(R.string.goal_attainment_text, "0/4"),
                ((TextView) tab.getChildAt(1).findViewById(R.id.tv_training_summary)).getText().toString());
    }

    /** Taps the row, chooses the picker's item and confirms. */
    private static void pick(PlaningTrainingPlansActivity activity, int row, int item) {
        // Tapping the row opens its picker dialog; idling lets it show.
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Position and id are both the item index, and the item's child view must be laid out for
        // the click.
        list.performItemClick(list.getChildAt(item), item, item);
        // The choice takes effect only when the positive button confirms it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(PlaningTrainingPlansActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
