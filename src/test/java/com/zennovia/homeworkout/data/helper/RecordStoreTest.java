/*
 * Exercises RecordStore by writing course records and reading them back in two ways. The first is
 * CourseRecordInteractor's paged loading, whose pages reach a test view that implements the record
 * screen's contract. The second is RecordStore's day checks together with DayRecordRepository's
 * date-range lookup. The record helper sends every record through both insert and update. The
 * paged test polls its view while idling the main looper, because pages arrive through showDays
 * after loadNextPage has returned.
 */
package com.zennovia.homeworkout.data.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.DayRecord;
import com.zennovia.homeworkout.data.repository.DayRecordRepository;
import com.zennovia.homeworkout.training.contract.CourseRecordContract;
import com.zennovia.homeworkout.training.interactor.CourseRecordInteractor;
import com.zennovia.homeworkout.training.model.DayItem;
import com.zennovia.homeworkout.training.model.TrainingSummary;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Records written through RecordStore, read back through the record screen's paged query and the day rules. */
@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {

    /**
     * Milliseconds in one day. Records are placed whole multiples of it before now, so each one
     * falls on its own calendar day.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Inserts the record unfinished, then sets finish and updates it, so every record uses both
     * RecordStore write paths and ends with the given flag.
     */
    private static CourseRecord record(long time, boolean finish) {
        CourseRecord record = new CourseRecord();
        record.setDate(new Date(time));
        record.setDateTime(time);
        RecordStore.insert(record);
        record.setFinish(finish);
        RecordStore.update(record);
        return record;
    }

    @Test
    public void finishedRecordsComeBackNewestFirstInPagesOfTwenty() throws Exception {
        long now = System.currentTimeMillis();
        // Writes 25 finished records at now, now minus one day, and so on down to now minus 24
        // days. That makes a full page of 20 and a second page holding the remaining 5.
        for (int i = 0; i < 25; i++) {
            record(now - i * DAY, true);
        }
        // An unfinished record one second in the future. If it were listed, it would be the newest
        // and the first item would not equal now.
        record(now + 1000, false);

        PageView view = new PageView();
        CourseRecordInteractor interactor = new CourseRecordInteractor();
        // Each await returns the page and clears it, so the two loadNextPage calls are read one
        // after the other.
        interactor.loadNextPage(view);
        List<DayItem> first = view.await();
        interactor.loadNextPage(view);
        List<DayItem> second = view.await();

        assertEquals(20, first.size());
        assertEquals(5, second.size());
        assertEquals(now, first.get(0).date.getTime());
        // The last item of the second page is the oldest record, i = 24, at now minus 24 days.
        assertEquals(now - 24 * DAY, second.get(4).date.getTime());
        for (int i = 1; i < first.size(); i++) {
            assertTrue(first.get(i - 1).date.after(first.get(i).date));
        }
    }

    @Test
    public void finishedWorkoutsMakeFinishedDaysAndStreakDays() {
        long now = System.currentTimeMillis();
        // An unfinished workout today counts neither as a today record nor toward a streak.
        record(now, false);
        assertFalse(RecordStore.hasTodayRecord());
        assertFalse(RecordStore.isContinuous());

        record(now - DAY, true);
        // Two finished records on the same day. The range below still yields two days, yesterday
        // and today, so same-day records become one DayRecord.
        record(now - DAY, true);
        record(now, true);

        // Only the finished record counts for today; the unfinished one written first is left out.
        assertEquals(1, RecordStore.getTodayRecords().size());
        assertTrue(RecordStore.isContinuous());
        List<DayRecord> days = DayRecordRepository.getRecordsBetween(new Date(now - 2 * DAY), new Date(now));
        assertEquals(2, days.size());
        assertTrue(days.get(0).isFinish());
        // A day made from finished workouts is marked finished but not vitality.
        assertFalse(days.get(0).isVitality());
    }

    /** The record screen's view, keeping the page it is shown. */
    private static class PageView implements CourseRecordContract.CourseRecordView {
        private List<DayItem> days;

        /**
         * Polls up to 500 times at 10 ms, about 5 seconds, and idles the main looper each time so
         * a posted showDays can run. On timeout it returns an empty list, so the size assertions
         * fail instead of a null dereference.
         */
        List<DayItem> await() throws InterruptedException {
            for (int i = 0; i < 500 && days == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            List<DayItem> page = days;
            // Cleared so the next await waits for a new page instead of returning this one again.
            days = null;
            return page == null ? new ArrayList<DayItem>() : page;
        }

        @Override
        public void showDays(List<DayItem> days) {
            this.days = days;
        }

        @Override
        public void showRecords(HashMap<String, CourseRecord> records) {
        }

        @Override
        public void showSummary(TrainingSummary summary) {
        }

        @Override
        public void setLoading(boolean loading) {
        }

        @Override
        public void showEmptyState() {
        }

        @Override
        public void hideEmptyState() {
        }

        @Override
        public Context getContext() {
            // The view has no screen of its own, so the application instance serves as its
            // context.
            return FitApplication.getInstance();
        }
    }
}
