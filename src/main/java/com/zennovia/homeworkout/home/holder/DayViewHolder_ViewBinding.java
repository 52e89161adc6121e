/*
 * Fills DayViewHolder's day layout, text and completion image from the row view, and unbind sets
 * them back to null. Each lookup throws when its id is missing. A second unbind throws because the
 * target is already cleared.
 */
package com.zennovia.homeworkout.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class DayViewHolder_ViewBinding implements Unbinder {
  private DayViewHolder target;

  @UiThread
  public DayViewHolder_ViewBinding(DayViewHolder target, View source) {
    this.target = target;

    target.dayLayout = Utils.findRequiredView(source, R.id.day_layout, "field 'dayLayout'");
    // The typed lookup also checks the view's class, so an id bound to a view that is not a
    // TextView fails here.
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.dayCompleteIv = Utils.findRequiredViewAsType(source, R.id.day_complete_iv, "field 'dayCompleteIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayLayout = null;
    target.dayTv = null;
    target.dayCompleteIv = null;
  }
}
