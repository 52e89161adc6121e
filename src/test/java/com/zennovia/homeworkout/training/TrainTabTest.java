/*
 * Robolectric tests that follow a user through the Train tab of PhysicalActivity, then
 * WorkoutDetailsActivity for one course and ActionDetailsActivity for one action. They also check
 * the level-up dialog and the weekly TrainingSummary built from finished records. The chosen
 * course travels in the CourseSelection singleton rather than in Intent extras: openDetails sets
 * its course before building the screen, and the tests read its course and actions after taps.
 * Starting a workout passes the course on to WorkoutState and stores an unfinished record. Records
 * are inserted through RecordStore, and the tab is opened with
 * TrainRecordingActivityTest.trainTab.
 */
package com.zennovia.homeworkout.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.StartRunner;
import com.zennovia.homeworkout.data.dao.FitnessUserDao;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.helper.CourseHelper;
import com.zennovia.homeworkout.data.helper.RecordStore;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.data.model.WeekPlan;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.data.repository.WeekPlanDao;
import com.zennovia.homeworkout.home.PhysicalActivity;
import com.zennovia.homeworkout.training.factory.TrainingSummaryFactory;
import com.zennovia.homeworkout.training.helper.WorkoutState;
import com.zennovia.homeworkout.training.model.TrainingSummary;
import com.zennovia.homeworkout.training.session.CourseSelection;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.AppUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

/** The Train tab, course details and action details, as a user taps through them. */
@RunWith(RobolectricTestRunner.class)
public class TrainTabTest {
    @Before
    public void setUp() throws Exception {
        // a fresh process: the details list's tap time is static
        ActionValidator.lastClickTime = 0;
        // a first start: InitService makes the user and the week plan (3 days from Sunday)
        StartRunner.runStartedServices();
    }

    @Test
    public void trainTabListsTheCoursesAndOpensOne() {
        PhysicalActivity host = Robolectric.buildActivity(PhysicalActivity.class).setup().get();
        RecyclerView list = TrainRecordingActivityTest.trainTab(host);
        List<SportsCourse> courses = CourseHelper.getAllCourses();
        // Two rows come before the courses: row 0 is the summary and row 2 is the first course.
        assertEquals(2 + courses.size(), list.getAdapter().getItemCount());
        // No records exist yet, so the continued-days count is 0.
        assertEquals("0", text(list.getChildAt(0), R.id.tv_continued_days));
        assertEquals(CourseHelper.getCourseName(courses.get(0).getCourseType()), text(list.getChildAt(2), R.id.tv_course_name));

        // Row 2 shows courses.get(0), so this click must select that course.
        list.getChildAt(2).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WorkoutDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The Intent carries no course; the details screen reads it from CourseSelection.
        assertEquals(courses.get(0).getCourseId(), CourseSelection.getInstance().course.getCourseId());
    }

    @Test
    public void courseDetailsShowActionTimesAndStartTheWorkout() {
        WorkoutDetailsActivity details = openDetails(CourseHelper.getAllCourses().get(0));
        RecyclerView actions = laidOut(details.findViewById(R.id.recycler_action));
        int count = CourseHelper.getAllCourses().get(0).getExercise().size();
        // The list is laid out 4000 pixels tall, so it must hold one row for every exercise of the
        // course.
        assertEquals(count, actions.getChildCount());
        String time = text(actions.getChildAt(0), R.id.tv_action_time);
        // Either a number and a unit, such as "30 s", or an X and a number, such as "X12".
        assertTrue(time, time.matches("\\d+ \\S+|X\\d+"));
        // the dividers fill the gaps below the rows
        Canvas canvas = new Canvas();
        // The RecyclerView state argument is null, so onDraw must not use it.
        actions.getItemDecorationAt(0).onDraw(canvas, actions, null);
        // The shadow canvas keeps a record of what was drawn. The last rect drawn belongs to the
        // last row, so its top must equal that row's bottom.
        ShadowCanvas.RectPaintHistoryEvent divider = ((ShadowLegacyCanvas) Shadow.extract(canvas)).getLastDrawnRect();
        assertEquals(actions.getChildAt(count - 1).getBottom(), divider.top, 0f);

        // A down-and-up pair dispatched to the list rather than performClick on the row. The
        // position extra then names the tapped row, 1.
        tap(actions, actions.getChildAt(1));
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(ActionDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("EXTRA_ACTION_DETAILS_POSITION", -1));

        // The start button goes through click, so whatever it posts has run before the checks
        // below read the stores.
        click(details.findViewById(R.id.button_start));
        assertEquals(ActionMainActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // the player gets the course and its actions
        assertEquals(count, CourseSelection.getInstance().actions.size());
        assertEquals(CourseHelper.getAllCourses().get(0).getCourseId(), WorkoutState.getInstance().course.getCourseId());
        List<CourseRecord> records = RecordStore.getCourseRecordDao().loadAll();
        assertEquals(1, records.size());
        assertFalse(records.get(0).getIsFinish());
        assertTrue(details.isFinishing());
    }

    @Test
    public void backOnCourseDetailsAsksBeforeLeaving() {
        WorkoutDetailsActivity details = openDetails(CourseHelper.getAllCourses().get(0));
        // Back does not leave at once; it shows a dialog fragment tagged ExitDialog.
        details.onBackPressed();
        // The fragment is added by a transaction, which commits only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("ExitDialog");
        assertNotNull(dialog);
        assertFalse(details.isFinishing());
        // Clicking tv_below_btn in the dialog finishes the details screen.
        dialog.getView().findViewById(R.id.tv_below_btn).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void actionDetailsWalkTheCourseActions() {
        WorkoutDetailsActivity details = openDetails(CourseHelper.getAllCourses().get(0));
        RecyclerView actions = laidOut(details.findViewById(R.id.recycler_action));
        // Row 0 is tapped, so the action screen opens on the first action.
        tap(actions, actions.getChildAt(0));
        Intent intent = shadowOf(details).getNextStartedActivity();
        int size = CourseSelection.getInstance().actions.size();
        // Opens the Intent the tap recorded, with its position extra.
        ActivityController<ActionDetailsActivity> screen = Robolectric.buildActivity(ActionDetailsActivity.class, intent).setup();
        ActionDetailsActivity action = screen.get();
        // The counter reads position plus one over the number of actions, so "1/" + size on the
        // first action.
        assertEquals("1/" + size, text(action.getWindow().getDecorView(), R.id.txt_action_count));
        assertEquals(CourseSelection.getInstance().actions.get(0).getDescription(),
                text(action.getWindow().getDecorView(), R.id.txt_action_desc));
        // The previous button is hidden on the first action and visible once a later action is
        // shown.
        assertEquals(View.INVISIBLE, action.findViewById(R.id.btn_action_switch_last).getVisibility());

        click(action.findViewById(R.id.btn_action_switch_next));
        assertEquals("2/" + size, text(action.getWindow().getDecorView(), R.id.txt_action_count));
        assertEquals(CourseSelection.getInstance().actions.get(1).getName(),
                text(action.getWindow().getDecorView(), R.id.txt_action_title));
        assertEquals(View.VISIBLE, action.findViewById(R.id.btn_action_switch_last).getVisibility());
        screen.pause().stop().destroy();
    }

    @Test
    public void finishedWorkoutsShowUnderMyTrainingAndCountTheDays() {
        PhysicalActivity host = Robolectric.buildActivity(PhysicalActivity.class).setup().get();
        // day 1 of two course types: both have day id 0
        SportsCourse core = CourseHelper.getCourse(0, 0);
        SportsCourse fullBody = CourseHelper.getCourse(0, 1);
        // Records for yesterday and today, so the continued-days count below is 2.
        insertFinished(core, new Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
        insertFinished(fullBody, new Date());
        // what the completion page posts
        DataCleaner.post("WEEK_PLAN_CHANGE");
        DataCleaner.post("PARTICIPATE_COURSE");
        RecyclerView list = TrainRecordingActivityTest.trainTab(host);
        assertEquals("2", text(list.getChildAt(0), R.id.tv_continued_days));
        // In this state row 2 holds a nested my-training list, which needs its own layout before
        // its rows exist.
        RecyclerView mine = list.getChildAt(2).findViewById(R.id.rv_my_training);
        laidOut(mine);
        assertEquals(2, mine.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            // getNextStartedActivity removes each Intent it returns, so every pass checks only its
            // own click. Row 0 opens core, inserted first, and row 1 opens fullBody.
            mine.getChildAt(i).performClick();
            assertEquals(WorkoutDetailsActivity.class.getName(),
                    shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            assertEquals((i == 0 ? core : fullBody).getCourseType(), CourseSelection.getInstance().course.getCourseType());
        }
    }

    @Test
    public void meetingTheWeeklyGoalRaisesTheLevel() {
        String id = AppUtils.getUserId(FitApplication.getInstance());
        WeekPlan plan = WeekPlanDao.getWeekPlan(id);
        // A one-day plan, so today's single finished workout meets the weekly goal.
        plan.setDays(1);
        WeekPlanDao.saveWeekPlan(plan);
        FitnessUser user = FitnessUserDao.getUser(id);
        // 95 growth is just short of 100, where LevelUtilsTest shows calcLevel(1, …) reaching
        // level 2. Meeting the goal therefore lifts the user to level 2.
        user.setGrowth(95);
        FitnessUserDao.saveUser(user);
        insertFinished(CourseHelper.getAllCourses().get(0), new Date());

        // No tap is needed: the upgrade dialog is already present once the main screen is set up.
        PhysicalActivity host = Robolectric.buildActivity(PhysicalActivity.class).setup().get();
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("UpgradeDialog");
        assertNotNull(dialog);
        assertTrue(text(dialog.getView(), R.id.tv_dialog_title).contains("2"));
        assertTrue(WeekPlanDao.getWeekPlan(id).isVitality());
    }

    @Test
    public void summaryWeekStartsOnThePlanStartDay() {
        Calendar today = Calendar.getInstance();
        WeekPlan plan = WeekPlanDao.getWeekPlan(AppUtils.getUserId(FitApplication.getInstance()));
        // DAY_OF_WEEK is 1 on Sunday, so subtracting 1 gives 0 for Sunday, and adding 6 modulo 7
        // steps back one day. On a Wednesday (4) this gives 3, then (3 + 6) % 7 = 2, which is
        // Tuesday, so the plan week began yesterday.
        plan.setStartDay((today.get(Calendar.DAY_OF_WEEK) - 1 + 6) % 7);
        WeekPlanDao.saveWeekPlan(plan);
        SportsCourse course = CourseHelper.getAllCourses().get(0);
        insertFinished(course, new Date());
        // Eight days back lies before this plan week. That record counts in totalDays but in none
        // of the week's seven slots.
        insertFinished(course, new Date(System.currentTimeMillis() - 8 * 24 * 3600 * 1000L));

        TrainingSummary summary = TrainingSummaryFactory.create(0, 0);
        assertEquals("2", summary.totalDays);
        assertEquals(7, summary.weekDaysTime.size());
        // the plan week began yesterday, so today is its second day
        assertEquals(null, summary.courseRecords.get(0));
        assertNotNull(summary.courseRecords.get(1));
        // countDays gives 1 from the single slot that holds records.
        assertEquals(1, com.zennovia.homeworkout.training.helper.TrainingFormatter.countDays(summary.courseRecords));
    }

    /**
     * Builds the same record as TrainRecordingActivityTest.insertFinished, but for the given
     * course: 600000 ms, 50 calories, finished.
     */
    private static void insertFinished(SportsCourse course, Date date) {
        CourseRecord record = new CourseRecord();
        record.setDate(date);
        record.setCourseId(course.getCourseId());
        record.setCourseType(course.getCourseType());
        record.setTime(600000L);
        record.setCalories(50);
        record.setFinish(true);
        RecordStore.insert(record);
    }

    private static WorkoutDetailsActivity openDetails(SportsCourse course) {
        // WorkoutDetailsActivity is built without Intent extras, so the course must be in
        // CourseSelection before setup.
        CourseSelection.getInstance().course = course;
        WorkoutDetailsActivity details = Robolectric.buildActivity(WorkoutDetailsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // The same sizing as trainTab: without a measure and a layout the list creates no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static void tap(RecyclerView list, View row) {
        // Both events share the down time t, and the up comes 50 ms later, which makes a short
        // tap. y is the row's middle in the list's own coordinates, because getTop is relative to
        // the list, and x = 50 lies inside the row.
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, y, 0));
    }

    private static void click(View view) {
        // Idling runs whatever the click posted to the main looper before the caller checks the
        // results.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        // Throws NullPointerException when root has no view with this id, and ClassCastException
        // when that view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
