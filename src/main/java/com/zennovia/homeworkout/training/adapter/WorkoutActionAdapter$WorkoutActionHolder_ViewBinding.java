/*
 * Binds a WorkoutActionHolder's image, title and time views by ID, and sets them back to null on
 * unbind. The constructor must run before the holder's fields are read, and unbind may be called
 * only once.
 */
package com.zennovia.homeworkout.training.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class WorkoutActionAdapter$WorkoutActionHolder_ViewBinding implements Unbinder {
  private WorkoutActionAdapter.WorkoutActionHolder target;

  @UiThread
  public WorkoutActionAdapter$WorkoutActionHolder_ViewBinding(
      WorkoutActionAdapter.WorkoutActionHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing or the view has another type, naming the
    // quoted field in its message.
    target.actionCourseFiv = Utils.findRequiredViewAsType(source, R.id.fiv_action, "field 'actionCourseFiv'", ImageView.class);
    target.actionTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_action_title, "field 'actionTitleTv'", TextView.class);
    target.actionTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_action_time, "field 'actionTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutActionAdapter.WorkoutActionHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionCourseFiv = null;
    target.actionTitleTv = null;
    target.actionTimeTv = null;
  }
}
