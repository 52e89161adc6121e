/*
 * Robolectric tests of TrainRecordingActivity. Each test inserts finished CourseRecords through
 * RecordStore and opens the screen with an Intent. It then polls with await until the rows, which
 * load asynchronously, reach the screen's RecordingAdapter. Only after that does it assert on the
 * totals view, the date strip, the day headers, paging and back navigation. setUp runs the start
 * services and then sets the first-start time to one day ago, which is where the date strip starts
 * counting. trainTab and await are package-visible because TrainTabTest reuses them, and each test
 * destroys its controllers when it ends.
 */
package com.zennovia.homeworkout.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.StartRunner;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.helper.CourseHelper;
import com.zennovia.homeworkout.data.helper.RecordStore;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.home.PhysicalActivity;
import com.zennovia.homeworkout.home.model.CompleteCourse;
import com.zennovia.homeworkout.training.adapter.RecordDateAdapter;
import com.zennovia.homeworkout.training.adapter.RecordingAdapter;
import com.zennovia.homeworkout.training.holder.RecordDateViewHolder;
import com.zennovia.homeworkout.util.DateUtil;
import com.zennovia.homeworkout.util.SharedPrefs;

import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The training record screen: totals, the date strip, the day list and its pages, and back. */
@RunWith(RobolectricTestRunner.class)
public class TrainRecordingActivityTest {
    /**
     * One day in milliseconds, 86,400,000. The long factor makes the product long, so 400 * DAY
     * also stays a long.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Before
    public void setUp() throws Exception {
        StartRunner.runStartedServices();
        // a new user who first started the app yesterday
        SharedPrefs.getInstance().putLong("KEY_FIRST_START_APP_LONG_TIME", System.currentTimeMillis() - DAY);
    }

    @Test
    public void finishedWorkoutsOnTwoDaysAreMarkedAndListed() {
        Date today = new Date();
        Date yesterday = new Date(today.getTime() - DAY);
        // Two records on different days, so the screen must count two training days and build two
        // headers.
        insertFinished(today);
        insertFinished(yesterday);

        // the Train tab's summary row opens the record screen
        PhysicalActivity main = Robolectric.buildActivity(PhysicalActivity.class).setup().get();
        // getChildAt returns a row here only because trainTab measured and laid the list out.
        trainTab(main).getChildAt(0).performClick();
        // Robolectric records the started Intent but does not launch it, so the test checks its
        // target and opens the screen itself.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TrainRecordingActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TrainRecordingActivity> screen = open(intent);
        TrainRecordingActivity activity = screen.get();
        // The rows arrive from a background load, so any assertion made before this wait would see
        // an empty list.
        await(() -> recordAdapter(activity).items.size() == 2);

        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_total_days)).getText().toString());
        // markedDays counts the cells whose day number is blanked for the record mark; today and
        // yesterday give 2.
        assertEquals(2, markedDays(activity));
        // one header per day, newest first
        RecordingAdapter list = recordAdapter(activity);
        // A header's name is the DateUtil.formatDate key of its day, and the newest day comes
        // first.
        assertEquals(DateUtil.formatDate(today), list.items.get(0).name);
        assertEquals(DateUtil.formatDate(yesterday), list.items.get(1).name);
        // checked is true only on header rows; both rows are headers because each day has a single
        // record.
        assertTrue(list.items.get(0).checked && list.items.get(1).checked);
        screen.pause().stop().destroy();
    }

    @Test
    public void scrollingLoadsTwentyAPageThenSaysNoMore() {
        // 25 records one minute apart, one page more than the 20 rows the first load fetches.
        for (int i = 0; i < 25; i++) {
            insertFinished(new Date(System.currentTimeMillis() - i * 60000L));
        }
        ActivityController<TrainRecordingActivity> screen = open(new Intent());
        TrainRecordingActivity activity = screen.get();
        RecordingAdapter list = recordAdapter(activity);
        await(() -> list.items.size() == 20);
        // one day: only its first row has the header, which carries the page's day totals
        assertEquals(20 * 50, list.items.get(0).count);
        assertFalse(list.items.get(1).checked);

        scrollToEnd(activity);
        // loadingMore is read right after the scroll and before await lets the second page arrive,
        // so it is still set.
        assertTrue(list.loadingMore);
        await(() -> list.items.size() == 25);
        assertFalse(list.loadingMore);
        // the second page's first row was merged into the day already listed
        assertEquals(25 * 50, list.items.get(0).count);
        // Index 20 is the second page's first row, and it stays a plain row.
        assertFalse(list.items.get(20).checked);

        scrollToEnd(activity);
        // The third scroll finds no more rows. The screen reports this with a toast, and the list
        // keeps its 25 rows.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.common_no_more_text), ShadowToast.getTextOfLatestToast());
        assertEquals(25, list.items.size());
        screen.pause().stop().destroy();
    }

    @Test
    public void backGoesToTheHealthPageOrMarksTheCourseCompleted() {
        // Of these values only dayCount is checked later: it must reach PhysicalActivity unchanged
        // through the back press.
        CompleteCourse course = new CompleteCourse();
        course.courseType = 1;
        course.dayCount = 3;
        ActivityController<TrainRecordingActivity> screen = open(new Intent()
                .putExtra("COMPLETE_COURSE", course).putExtra("GO_HEALTH_PAGE", true));
        screen.get().onBackPressed();
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(PhysicalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, ((CompleteCourse) next.getSerializableExtra("COMPLETE_COURSE")).dayCount);
        assertFalse(DataCleaner.consumeFlag("SHOW_RATE"));
        screen.pause().stop().destroy();

        // The same course without GO_HEALTH_PAGE: back finishes the screen, starts nothing and
        // sets SHOW_RATE. The controller variable is reused, so the first screen has to be
        // destroyed before this line.
        screen = open(new Intent().putExtra("COMPLETE_COURSE", course));
        screen.get().onBackPressed();
        assertTrue(screen.get().isFinishing());
        assertEquals(null, shadowOf(screen.get()).getNextStartedActivity());
        assertTrue(DataCleaner.consumeFlag("SHOW_RATE"));
        screen.pause().stop().destroy();
    }

    @Test
    public void dateStripRunsFromAFirstStartInAnEarlierYearAndClearsRecycledCells() {
        // Replaces setUp's first start with one 400 days back, which always falls in an earlier
        // year.
        SharedPrefs.getInstance().putLong("KEY_FIRST_START_APP_LONG_TIME", System.currentTimeMillis() - 400 * DAY);
        insertFinished(new Date());
        ActivityController<TrainRecordingActivity> screen = open(new Intent());
        await(() -> recordAdapter(screen.get()).items.size() == 1);
        RecyclerView strip = screen.get().findViewById(R.id.rl_list);
        RecordDateAdapter adapter = (RecordDateAdapter) strip.getAdapter();
        // 400 days back, today, and the rest of this week
        int today = 400;
        // DAY_OF_WEEK runs from 1 on Sunday to 7 on Saturday, so 7 minus it is the number of days
        // left until Saturday. On a Wednesday (4), positions 0 to 399 are the earlier days, 400 is
        // today and 401 to 403 are Thursday to Saturday, so getItemCount() - 1 is 403.
        assertEquals(today + 7 - Calendar.getInstance().get(Calendar.DAY_OF_WEEK), adapter.getItemCount() - 1);

        // One holder bound twice stands for a recycled cell.
        RecordDateViewHolder holder = (RecordDateViewHolder) adapter.onCreateViewHolder(strip, 0);
        adapter.onBindViewHolder(holder, today);
        // Today has a record, so its day number is blank to show the mark.
        assertEquals("", holder.mDayOfMonth.getText().toString());
        adapter.onBindViewHolder(holder, today - 1);
        // Rebinding the same holder to yesterday, which has no record, must remove the mark
        // background that today's bind left.
        assertEquals(null, holder.mDayOfMonth.getBackground());
        screen.pause().stop().destroy();
    }

    private static ActivityController<TrainRecordingActivity> open(Intent intent) {
        // setup takes the activity through create, start and resume. Idling the main looper then
        // runs the work posted during those steps.
        ActivityController<TrainRecordingActivity> screen = Robolectric.buildActivity(TrainRecordingActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Taps the main screen's Train tab and lays its list out. */
    static RecyclerView trainTab(PhysicalActivity main) {
        main.findViewById(R.id.home_tab_train).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rv_train_content);
        // In Robolectric the list has no size of its own. Measuring and laying it out at 1080 ×
        // 4000 makes it create and bind its visible rows, so getChildAt can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static RecordingAdapter recordAdapter(TrainRecordingActivity activity) {
        // The record list's id is tv_recoding. The cast fails if the list holds some other
        // adapter.
        return (RecordingAdapter) ((RecyclerView) activity.findViewById(R.id.tv_recoding)).getAdapter();
    }

    /** Binds every cell of the date strip and counts those showing the record mark. */
    private static int markedDays(TrainRecordingActivity activity) {
        RecyclerView strip = activity.findViewById(R.id.rl_list);
        RecordDateAdapter adapter = (RecordDateAdapter) strip.getAdapter();
        int marked = 0;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // A new holder is made for each position, so no state from one cell can carry into the
            // next count.
            RecordDateViewHolder holder = (RecordDateViewHolder) adapter.onCreateViewHolder(strip, 0);
            adapter.onBindViewHolder(holder, position);
            // A blank day number is the record mark, as in the date strip test.
            marked += holder.mDayOfMonth.getText().length() == 0 ? 1 : 0;
        }
        return marked;
    }

    private static void scrollToEnd(TrainRecordingActivity activity) {
        RecyclerView list = activity.findViewById(R.id.tv_recoding);
        // 100000 pixels is far past the content, so the scroll always reaches the end and asks for
        // the next page. Idling then runs what the scroll posted.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void insertFinished(Date date) {
        // Always uses the catalogue's first course. Each record lasts 600000 ms (ten minutes),
        // gives 50 calories and is finished, so it counts in the totals.
        SportsCourse course = CourseHelper.getAllCourses().get(0);
        CourseRecord record = new CourseRecord();
        record.setDate(date);
        record.setCourseId(course.getCourseId());
        record.setCourseType(course.getCourseType());
        record.setTime(600000L);
        record.setCalories(50);
        record.setFinish(true);
        RecordStore.insert(record);
    }

    /** Lets the io thread and the main looper run until the condition holds. */
    static void await(java.util.function.BooleanSupplier condition) {
        // Polls every 20 ms for at most 5 seconds. The condition is checked first, so one that
        // already holds returns at once without idling. Sleeping gives background threads time to
        // deliver, and idling the main looper then runs what they posted. An interrupt is turned
        // into an AssertionError, so the test fails instead of looping on.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
