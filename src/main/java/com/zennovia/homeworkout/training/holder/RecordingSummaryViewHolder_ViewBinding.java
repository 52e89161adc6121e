/*
 * Binds RecordingSummaryViewHolder's three text views from the item view and clears them on
 * unbind.
 */
package com.zennovia.homeworkout.training.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class RecordingSummaryViewHolder_ViewBinding implements Unbinder {
  private RecordingSummaryViewHolder target;

  @UiThread
  public RecordingSummaryViewHolder_ViewBinding(RecordingSummaryViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is missing or is not a TextView,
    // so the layout must hold all three.
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalTime'", TextView.class);
    target.mTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'mTotalDays'", TextView.class);
    target.mTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_total_k_cal, "field 'mTotalKcal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingSummaryViewHolder target = this.target;
    // Unbind may run once; target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalTime = null;
    target.mTotalDays = null;
    target.mTotalKcal = null;
  }
}
