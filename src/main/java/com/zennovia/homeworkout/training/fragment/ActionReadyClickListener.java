/*
 * Handles the two buttons of the exit dialog for an ActionReadyFragment: each one records a
 * preference and then finishes the course.
 */
package com.zennovia.homeworkout.training.fragment;

import android.view.View;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.training.widget.ExitDialog;
import com.zennovia.homeworkout.util.SharedPrefs;

final class ActionReadyClickListener implements ExitDialog.ReminderClickListener {
  final ActionReadyFragment fragment;

  ActionReadyClickListener(ActionReadyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // Ids other than the two buttons fall to default and do nothing; both handled cases write
    // their preference first, then call finishCourse.
    switch (view.getId()) {
      case R.id.tv_above_btn:
        SharedPrefs.getInstance().putBoolean("KEY_REST_REMIND", true);
        fragment.finishCourse();
        break;
      case R.id.tv_below_btn:
        // Stores the wall-clock time in milliseconds since the epoch, not a duration.
        SharedPrefs.getInstance().putLong("KEY_CLOSE_APP_TIME", System.currentTimeMillis());
        fragment.finishCourse();
        break;
        default:
          break;
    }
  }
}
