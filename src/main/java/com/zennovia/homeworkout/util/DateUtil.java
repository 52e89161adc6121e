/*
 * Works in local days: times are cut to 00:00 in the device's default zone, and days are written
 * and read as yyyy-MM-dd with Locale.US, so the text keys stay ASCII digits. countDown builds an
 * RxJava countdown whose ticks are delivered on the Android main thread.
 */
package com.zennovia.homeworkout.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Days, their text form and countdowns. */
public final class DateUtil {

    private static final String DAY_PATTERN = "yyyy-MM-dd";

    private DateUtil() {
    }

    /** The start (00:00) of the current day. */
    public static Date getToday() {
        return new Date(dayStart(System.currentTimeMillis(), 0));
    }

    /** The start (00:00) of the day that is offsetDays after the day of time. */
    public static long dayStart(long time, int offsetDays) {
        // Calendar.getInstance uses the default zone, so "day" means the device's local day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The offset is added after zeroing the time, so the result is always a midnight and month
        // ends roll over: the last day of a month plus 1 gives the first of the next.
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
        return calendar.getTimeInMillis();
    }

    /** The day of the date as text; the key records of one day share. */
    public static String formatDate(Date date) {
        return format(date, DAY_PATTERN);
    }

    /** The start of the day that formatDate wrote, or 0 for text that is not such a day. */
    public static long parseDate(String day) {
        try {
            // The parse uses the default zone as well, so the result equals dayStart of that same
            // day.
            return new SimpleDateFormat(DAY_PATTERN, Locale.US).parse(day).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** Seconds as minutes and seconds, e.g. 75 gives "01:15". */
    public static String formatTime(int seconds) {
        // Minutes are not capped at 59: 3600 seconds gives "60:00".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Emits count, count - 1, ... 0 on the main thread, the first at once and then one a second. */
    public static Flowable<Integer> countDown(final int count) {
        // Each tick is a delay after the one before, so the main looper's clock times them all.
        return Flowable.range(0, count + 1).concatMap(i -> Flowable.just(count - i)
                .delay(i == 0 ? 0 : 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()));
    }
}
