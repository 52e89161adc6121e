/*
 * Assigns the holder's mDateList from the rl_list view when constructed and sets it back to null
 * on unbind. A second unbind throws IllegalStateException because the first one already set target
 * to null.
 */
package com.zennovia.homeworkout.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class WorkoutRecordCalendarViewHolder_ViewBinding implements Unbinder {
  private WorkoutRecordCalendarViewHolder target;

  @UiThread
  public WorkoutRecordCalendarViewHolder_ViewBinding(WorkoutRecordCalendarViewHolder target,
      View source) {
    this.target = target;

    // Throws if rl_list is missing or is not a RecyclerView.
    target.mDateList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mDateList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutRecordCalendarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateList = null;
  }
}
