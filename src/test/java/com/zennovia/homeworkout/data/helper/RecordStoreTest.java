package com.zennovia.homeworkout.data.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.DayRecord;
import com.zennovia.homeworkout.data.repository.DayRecordRepository;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Records written through RecordStore, read back through the record screen's paged query and the day rules. */
@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;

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
    public void finishedWorkoutsMakeFinishedDaysAndStreakDays() {
        long now = System.currentTimeMillis();
        record(now, false);
        assertFalse(RecordStore.hasTodayRecord());
        assertFalse(RecordStore.isContinuous());

        record(now - DAY, true);
        record(now - DAY, true);
        record(now, true);

        assertEquals(1, RecordStore.getTodayRecords().size());
        assertTrue(RecordStore.isContinuous());
        List<DayRecord> days = DayRecordRepository.getRecordsBetween(new Date(now - 2 * DAY), new Date(now));
        assertEquals(2, days.size());
        assertTrue(days.get(0).isFinish());
        assertFalse(days.get(0).isVitality());
    }
}
