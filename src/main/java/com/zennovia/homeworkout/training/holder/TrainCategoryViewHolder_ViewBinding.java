/*
 * Looks up the six views of a course card by id and stores them in the holder's fields. unbind
 * later nulls those fields so the holder keeps no views. Constructing the binding fills the
 * fields, and unbind may run only once.
 */
package com.zennovia.homeworkout.training.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class TrainCategoryViewHolder_ViewBinding implements Unbinder {
  private TrainCategoryViewHolder target;

  @UiThread
  public TrainCategoryViewHolder_ViewBinding(TrainCategoryViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of another type, throws at once with the field's name in the message.
    target.mCourseBg = Utils.findRequiredViewAsType(source, R.id.img_course_bg, "field 'mCourseBg'", ImageView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    target.mCourseLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mCourseLevel'", TextView.class);
    target.mCourseHard = Utils.findRequiredViewAsType(source, R.id.rv_hard, "field 'mCourseHard'", RatingBar.class);
    target.mCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mCourseTime'", TextView.class);
    target.mCourseKCal = Utils.findRequiredViewAsType(source, R.id.tv_course_k_cal, "field 'mCourseKCal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCategoryViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above catch a repeated call.
    this.target = null;

    target.mCourseBg = null;
    target.mCourseName = null;
    target.mCourseLevel = null;
    target.mCourseHard = null;
    target.mCourseTime = null;
    target.mCourseKCal = null;
  }
}
