/*
 * Fills the plan row's holder with the summary text and a seven-item list of day labels, each
 * found by id. unbind nulls both fields and may be called only once.
 */
package com.zennovia.homeworkout.training.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class WorkoutPlanViewHolder_ViewBinding implements Unbinder {
  private WorkoutPlanViewHolder target;

  @UiThread
  public WorkoutPlanViewHolder_ViewBinding(WorkoutPlanViewHolder target, View source) {
    this.target = target;

    target.mTrainingSummary = Utils.findRequiredViewAsType(source, R.id.tv_training_summary, "field 'mTrainingSummary'", TextView.class);
    // The list keeps the order of the ids, with day 1 at index 0. A missing day view throws before
    // the list is built, so dayViews is never partly filled.
    target.dayViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_week_day_1, "field 'dayViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week_day_2, "field 'dayViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week_day_3, "field 'dayViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week_day_4, "field 'dayViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week_day_5, "field 'dayViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week_day_6, "field 'dayViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week_day_7, "field 'dayViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutPlanViewHolder target = this.target;
    // Because target was cleared on the first call, any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrainingSummary = null;
    // Nulling the list drops all seven views at once; the labels themselves are not changed.
    target.dayViews = null;
  }
}
