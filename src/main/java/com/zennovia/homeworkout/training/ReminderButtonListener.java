/*
 * Handles the two buttons of the exit dialog on the workout details screen; each button records a
 * preference through SharedPrefs and then exits the workout through the activity.
 */
package com.zennovia.homeworkout.training;

import android.view.View;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.util.SharedPrefs;
import com.zennovia.homeworkout.training.widget.ExitDialog;

final class ReminderButtonListener implements ExitDialog.ReminderClickListener {
    private final WorkoutDetailsActivity activity;
    ReminderButtonListener(WorkoutDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(final View view) {
        switch (view.getId()) {
            case R.id.tv_below_btn: {
                // Stores the current time in epoch milliseconds under KEY_CLOSE_APP_TIME before
                // leaving.
                SharedPrefs.getInstance().putLong("KEY_CLOSE_APP_TIME", System.currentTimeMillis());
                activity.exitWorkout();
                break;
            }
            case R.id.tv_above_btn: {
                // Sets KEY_REST_REMIND to true before leaving; any other view id does nothing.
                SharedPrefs.getInstance().putBoolean("KEY_REST_REMIND", true);
                activity.exitWorkout();
                break;
            }
        }
    }
}
