/*
 * Finds the summary row's three text views by id and puts them into the holder. unbind nulls them
 * again and throws if called twice.
 */
package com.zennovia.homeworkout.training.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class WorkoutSummaryViewHolder_ViewBinding implements Unbinder {
  private WorkoutSummaryViewHolder target;

  @UiThread
  public WorkoutSummaryViewHolder_ViewBinding(WorkoutSummaryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or is not a TextView, so a layout
    // change shows up at binding rather than at first use.
    target.mContinuedDays = Utils.findRequiredViewAsType(source, R.id.tv_continued_days, "field 'mContinuedDays'", TextView.class);
    target.mTodayTime = Utils.findRequiredViewAsType(source, R.id.tv_today_time, "field 'mTodayTime'", TextView.class);
    target.mTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_total_kcal, "field 'mTotalKcal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutSummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContinuedDays = null;
    target.mTodayTime = null;
    target.mTotalKcal = null;
  }
}
