/*
 * Binds a MyTrainingViewHolder's three view fields from its row view by ID, and sets them back to
 * null on unbind. The constructor must run before the holder's fields are read, and unbind may be
 * called only once.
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

public class MyTrainingAdapter$MyTrainingViewHolder_ViewBinding implements Unbinder {
  private MyTrainingAdapter.MyTrainingViewHolder target;

  @UiThread
  public MyTrainingAdapter$MyTrainingViewHolder_ViewBinding(MyTrainingAdapter.MyTrainingViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.mTrainingTime = Utils.findRequiredViewAsType(source, R.id.tv_training_time, "field 'mTrainingTime'", TextView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fiv_course, "field 'mContainer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTrainingAdapter.MyTrainingViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrainingTime = null;
    target.mCourseName = null;
    target.mContainer = null;
  }
}
