/*
 * Binds GrowthRecordActivity's list, loading bar, no-more label and empty layout by id. When built
 * from the activity alone, it searches the whole window. unbind sets the same four fields to null.
 * No click handlers are wired, so unbind has no listeners to remove.
 */
package com.zennovia.homeworkout.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class GrowthRecordActivity_ViewBinding implements Unbinder {
  private GrowthRecordActivity target;

  @UiThread
  public GrowthRecordActivity_ViewBinding(GrowthRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowthRecordActivity_ViewBinding(GrowthRecordActivity target, View source) {
    this.target = target;

    // Only the list lookup checks a type; the other three stay plain views, since the activity
    // only changes their visibility.
    target.mRecordList = Utils.findRequiredViewAsType(source, R.id.growth_record_list, "field 'mRecordList'", RecyclerView.class);
    target.mLoading = Utils.findRequiredView(source, R.id.growth_loading_pb, "field 'mLoading'");
    target.mNoMore = Utils.findRequiredView(source, R.id.growth_no_more_tv, "field 'mNoMore'");
    target.mEmpty = Utils.findRequiredView(source, R.id.common_no_data_layout, "field 'mEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthRecordActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordList = null;
    target.mLoading = null;
    target.mNoMore = null;
    target.mEmpty = null;
  }
}
