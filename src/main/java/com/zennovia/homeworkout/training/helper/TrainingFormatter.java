/*
 * Static helpers that fill the workout views: action names and descriptions, one-based counters
 * and navigation buttons, time and progress text, the music switch, a weighted progress line and a
 * countdown pop. getDaysLeft and countDays read the week plan and the seven-slot record list that
 * TrainingSummaryFactory builds, in which an empty day is a null entry.
 */
package com.zennovia.homeworkout.training.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.local.ActionNameFormatter;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.WeekPlan;
import com.zennovia.homeworkout.data.repository.WeekPlanDao;
import com.zennovia.homeworkout.training.widget.ProgressLine;
import com.zennovia.homeworkout.util.AppUtils;
import com.zennovia.homeworkout.util.SharedPrefs;

import java.util.List;
import java.util.Locale;

/**
 * Fills the action and course views of the training screens.
 */
public final class TrainingFormatter {
    private TrainingFormatter() {
    }

    public static void bindTitle(TextView view, int actionId) {
        view.setText(ActionNameFormatter.getName(actionId));
    }

    public static void bindDescription(TextView view, int actionId) {
        view.setText(ActionNameFormatter.getDescription(actionId));
    }

    /** Shows "position/size" for a one-based position. */
    public static void bindCount(TextView view, int position, int size) {
        view.setText(position + "/" + size);
    }

    /** Hides "previous" on the first and "next" on the last of a one-based position. */
    public static void updateSwitchButtons(View last, View next, int position, int size) {
        // INVISIBLE keeps the buttons' space. With size 5, position 1 hides previous and position
        // 5 hides next.
        last.setVisibility(position > 1 ? View.VISIBLE : View.INVISIBLE);
        next.setVisibility(position < size ? View.VISIBLE : View.INVISIBLE);
    }

    /** Direction 0 moves a zero-based position back, 1 forward, staying inside the list. */
    public static int movePosition(int direction, int position, int size) {
        // Any direction other than 0 moves forward. With size 4, forward from 3 stays at 3 and
        // back from 0 stays at 0.
        return direction == 0 ? Math.max(position - 1, 0) : Math.min(position + 1, size - 1);
    }

    /** Days of the week with a finished record. */
    public static int countDays(List<CourseRecord> records) {
        int days = 0;
        if (records != null) {
            for (CourseRecord record : records) {
                // Null entries are the empty days of a weekly slot list, so only filled slots
                // count.
                if (record != null) {
                    days++;
                }
            }
        }
        return days;
    }

    /** Milliseconds as minutes and seconds, e.g. 754000 gives "12:34". */
    public static String formatTime(long millis) {
        // Minutes are not wrapped into hours: 3725000 ms is 3725 s and reads "62:05".
        long seconds = millis / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }

    /** Shows "current/time" of a counted action, or the seconds left of a timed one. */
    public static void showWorkoutProgress(TextView view, int current, int time, boolean countdown) {
        view.setVisibility(View.VISIBLE);
        // A countdown of 30 at 12 shows "18" and never goes below "0"; otherwise 12 of 30 shows
        // "12/30".
        view.setText(countdown ? String.valueOf(Math.max(time - current, 0)) : current + "/" + time);
    }

    /** Selected while music is on ("MusicStatic", on by default). */
    public static void updateMusicSwitch(ImageView view) {
        view.setSelected(SharedPrefs.getInstance().getBoolean("MusicStatic", true));
    }

    /**
     * The workout's progress: the actions before the one-based index, and second of time of that
     * one, each action weighted by its share (WorkoutState.actionPercents).
     */
    public static void updateProgressLine(ProgressLine line, int index, int second, int time) {
        List<Float> parts = WorkoutState.getInstance().actionPercents;
        float done = 0f;
        if (parts != null) {
            // index is one-based, so the loop adds the full shares of the actions before it. With
            // shares 0.2, 0.3 and 0.5, index 2, second 15 and time 30, done is 0.2 + 0.3 * 15 / 30
            // = 0.35.
            for (int i = 0; i < index - 1 && i < parts.size(); i++) {
                done += parts.get(i);
            }
            // second is capped at time, so the current action adds at most its own share. Time 0
            // is skipped, which avoids dividing by zero, and with no shares at all the line gets
            // 0.
            if (index >= 1 && index <= parts.size() && time > 0) {
                done += parts.get(index - 1) * Math.min(second, time) / time;
            }
        }
        line.setProgress(parts, done);
    }

    /** Days still to train for this week's goal, given the week's records; 0 once it is met. */
    public static int getDaysLeft(List<CourseRecord> weekRecords) {
        WeekPlan plan = WeekPlanDao.getWeekPlan(AppUtils.getUserId(FitApplication.getInstance()));
        // A goal of 5 with 3 trained days leaves 2; 6 trained days give 0, not -1, and no plan
        // gives 0.
        return plan == null ? 0 : Math.max(plan.getDays() - countDays(weekRecords), 0);
    }

    /** Pops a countdown digit in. */
    public static void animateCountdown(TextView view) {
        // The digit starts transparent at double size and settles to full opacity and normal size
        // over 500 ms.
        view.setAlpha(0f);
        view.setScaleX(2f);
        view.setScaleY(2f);
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(500L).start();
    }
}
