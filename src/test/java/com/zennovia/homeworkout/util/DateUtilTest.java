/*
 * Tests DateUtil on the Robolectric main looper: day keys from formatDate and parseDate round-trip
 * to the start of a day, formatTime turns seconds into a minutes:seconds string, and countDown
 * emits one value per second. The countdown's values arrive through the main looper, so the test
 * advances Robolectric's clock with idleFor instead of waiting in real time.
 */
package com.zennovia.homeworkout.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void todayStartsAtMidnightAndDayKeysRoundTrip() {
        Date today = DateUtil.getToday();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        // None of these fields can be negative, so a sum of zero means all four are zero, which is
        // midnight.
        assertEquals(0, calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE)
                + calendar.get(Calendar.SECOND) + calendar.get(Calendar.MILLISECOND));
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), calendar.get(Calendar.DAY_OF_YEAR));

        // Any time of a day gives that day's key, and the key parses back to the day's start.
        Date evening = new Date(today.getTime() + 23 * 3600000L);
        assertEquals(DateUtil.formatDate(today), DateUtil.formatDate(evening));
        assertEquals(today.getTime(), DateUtil.parseDate(DateUtil.formatDate(evening)));
        // One week on is a different key, seven days later.
        Date nextWeek = new Date(DateUtil.parseDate(DateUtil.formatDate(today)) + 7 * 86400000L + 3600000L);
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        assertEquals(DateUtil.formatDate(calendar.getTime()), DateUtil.formatDate(nextWeek));

        // 75 seconds is 1 minute and 15 seconds, zero-padded to "01:15".
        assertEquals("01:15", DateUtil.formatTime(75));
    }

    @Test
    public void countDownTicksOncePerSecondDownToZero() {
        List<Integer> ticks = new ArrayList<>();
        Disposable disposable = DateUtil.countDown(3).subscribe(ticks::add);
        shadowOf(Looper.getMainLooper()).idle();
        // The first value, 3, is emitted without any time passing; after that one value comes per
        // second.
        assertEquals(Arrays.asList(3), ticks);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList(3, 2, 1), ticks);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After 0 no further values arrive, even though five more seconds pass.
        assertEquals(Arrays.asList(3, 2, 1, 0), ticks);
        disposable.dispose();
    }
}
