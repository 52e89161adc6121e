/*
 * Tests the main screen, PhysicalActivity, as Robolectric builds it. It covers the stage pager of
 * course types and their day lists, app cards, finished-day ticks, the rate dialog, the completion
 * intent that opens the health page, and back navigation. Courses come from CourseHelper, finished
 * days from RecordStore and the rate prompt from a DataCleaner flag, so each test sets that state
 * before building the activity. Most tests launch through the launch helper, which idles the main
 * looper so that posted work is done before assertions. Started services run before every test.
 */
package com.zennovia.homeworkout.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.StartRunner;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.helper.CourseHelper;
import com.zennovia.homeworkout.data.helper.RecordStore;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.home.adapter.DayAdapter;
import com.zennovia.homeworkout.home.holder.MainAppViewHolder;
import com.zennovia.homeworkout.home.model.CompleteCourse;
import com.zennovia.homeworkout.setting.SettingsActivity;
import com.zennovia.homeworkout.training.TrainRecordingActivity;
import com.zennovia.homeworkout.training.WorkoutDetailsActivity;
import com.zennovia.homeworkout.training.session.CourseSelection;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhysicalActivityTest {

    @Before
    public void setUp() {
        StartRunner.runStartedServices();
    }

    private static PhysicalActivity launch(Intent intent) {
        // setup takes the activity through create, start and resume; the following idle lets
        // posted UI work finish.
        PhysicalActivity main = Robolectric.buildActivity(PhysicalActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * The pager's first child holds the first course type's page, and its day list's adapter is a
     * DayAdapter.
     */
    private static DayAdapter firstStageDays(PhysicalActivity main) {
        ViewPager pager = main.findViewById(R.id.home_stage_pager);
        RecyclerView days = pager.getChildAt(0).findViewById(R.id.stage_day_list);
        return (DayAdapter) days.getAdapter();
    }

    @Test
    public void stagePagesShowEachCourseTypeAndADayOpensItsWorkout() {
        // Collects the distinct course types across all courses; the pager is expected to have one
        // page per type.
        Set<Integer> types = new HashSet<>();
        for (SportsCourse course : CourseHelper.getAllCourses()) {
            types.add(course.getCourseType());
        }
        int firstType = CourseHelper.getAllCourses().get(0).getCourseType();
        PhysicalActivity main = launch(null);
        assertEquals(types.size(), ((ViewPager) main.findViewById(R.id.home_stage_pager)).getAdapter().getCount());
        // The first page lists as many days as CourseHelper counts for the first type.
        assertEquals(CourseHelper.getDayCount(firstType), firstStageDays(main).getItemCount());

        ViewPager pager = main.findViewById(R.id.home_stage_pager);
        RecyclerView days = pager.getChildAt(0).findViewById(R.id.stage_day_list);
        // Taps position 1 of the first stage. This opens WorkoutDetailsActivity and selects course
        // id 1 of the first type.
        days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.day_layout).performClick();
        assertEquals(WorkoutDetailsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The tap stores the chosen course in the CourseSelection singleton, where the detail
        // screen reads it.
        assertEquals(1, CourseSelection.getInstance().course.getCourseId());
        assertEquals(firstType, CourseSelection.getInstance().course.getCourseType());
    }

    @Test
    public void aRecycledAppCardShowsOnlyItsOwnLabel() {
        ViewPager pager = launch(null).findViewById(R.id.home_stage_pager);
        RecyclerView apps = pager.getChildAt(0).findViewById(R.id.stage_app_list);
        // Position 1 is a right-labelled card. Binding the same holder with position 0's data must
        // show the left label and hide the right one, so a recycled holder keeps no visibility
        // from its earlier data.
        MainAppViewHolder card = (MainAppViewHolder) apps.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, card.mRightTv.getVisibility());
        apps.getAdapter().bindViewHolder(card, 0); // the left-labelled card
        assertEquals(View.VISIBLE, card.mLeftTv.getVisibility());
        assertEquals(View.GONE, card.mRightTv.getVisibility());
    }

    @Test
    public void aFinishedDayIsTickedAndTheNextOneSelected() {
        int firstType = CourseHelper.getAllCourses().get(0).getCourseType();
        // A finished record for course id 0 of the first type, dated today. It is inserted before
        // launch so the day list is built with it.
        CourseRecord record = new CourseRecord();
        record.setCourseType(firstType);
        record.setCourseId(0);
        record.setFinish(true);
        record.setDate(new Date());
        RecordStore.insert(record);
        DayAdapter days = firstStageDays(launch(null));
        // Day 0 gets the done icon, and day 1, the first unfinished day, is selected.
        assertEquals(R.drawable.ic_day_done, days.days.get(0).completeIconRes);
        assertTrue(days.days.get(1).selected);
    }

    @Test
    public void theRateDialogShowsOnceAfterTheFlag() {
        // With the flag set, the first setup shows RateDialog. After it is dismissed, pause and
        // resume must not show it again, so the flag acts only once.
        DataCleaner.setFlag("SHOW_RATE");
        ActivityController<PhysicalActivity> controller = Robolectric.buildActivity(PhysicalActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment rate = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("RateDialog");
        assertNotNull(rate);
        rate.dismiss();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("RateDialog"));
    }

    @Test
    public void aCompletedCourseOpensTheHealthPage() {
        CompleteCourse course = new CompleteCourse();
        // A completion intent with dayCount 2 shows the health container and hides the stage
        // pager.
        course.dayCount = 2;
        PhysicalActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), PhysicalActivity.class)
                .putExtra("COMPLETE_COURSE", course));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.home_health_container).getView().isShown());
        assertFalse(main.findViewById(R.id.home_stage_pager).isShown());
    }

    @Test
    public void backFromTheHistoryOfAFinishedCourseReturnsToTheOneMainScreenWithTheRatePrompt() throws Exception {
        // One main activity is kept across two simulated course completions, so the second round
        // sees the state the first one left.
        ActivityController<PhysicalActivity> controller = Robolectric.buildActivity(PhysicalActivity.class).setup();
        PhysicalActivity main = controller.get();
        for (int finished = 0; finished < 2; finished++) {
            // the completion page of a course's last day opens the history; Back leaves it
            CompleteCourse course = new CompleteCourse();
            course.dayCount = 3;
            // Pauses and stops the main screen as if the history activity covered it.
            controller.pause().stop();
            TrainRecordingActivity history = Robolectric.buildActivity(TrainRecordingActivity.class, new Intent()
                    .putExtra("COMPLETE_COURSE", course).putExtra("GO_HEALTH_PAGE", true)).setup().get();
            // Back from the history starts the main screen again; the intent is read from the
            // history's shadow.
            history.onBackPressed();
            Intent back = shadowOf(history).getNextStartedActivity();
            // the main screen is singleTask: the one already open takes the intent
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                    main.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
            // newIntent hands the back intent to the existing activity, then restart, start and
            // resume bring it forward, as a singleTask launch would.
            controller.newIntent(back).restart().start().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.home_health_container).getView().isShown());
            // The toast is formatted with the completed course's dayCount of 3.
            assertEquals(main.getString(R.string.home_course_complete, 3), ShadowToast.getTextOfLatestToast());
            DialogFragment rate = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("RateDialog");
            // rated once, no later prompt
            assertEquals(finished == 0, rate != null);
            if (rate != null) {
                // Five stars are tapped in the first round; the second round then expects no
                // dialog.
                rate.getView().findViewById(R.id.rate_dialog_star_five_img).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void tabsThenBackThenQuitDialogClosesTheApp() {
        PhysicalActivity main = launch(null);
        // The train tab shows its content, and Back returns to the stage pager instead of closing
        // the app.
        StartRunner.click(main, R.id.home_tab_train);
        assertTrue(main.findViewById(R.id.rv_train_content).isShown());
        main.onBackPressed();
        assertTrue(main.findViewById(R.id.home_stage_pager).isShown());
        // Settings opens as a separate activity, not as a tab.
        StartRunner.click(main, R.id.home_tab_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Back from the home tab shows EndWorkoutDialog, and its OK button finishes the activity.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment quit = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("EndWorkoutDialog");
        quit.getView().findViewById(R.id.btn_close_ok).performClick();
        assertTrue(main.isFinishing());
    }
}
