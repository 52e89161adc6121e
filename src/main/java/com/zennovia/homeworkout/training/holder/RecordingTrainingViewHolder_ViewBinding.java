/*
 * Binds RecordingTrainingViewHolder's eight views from the item view by id and nulls each one on
 * unbind. Binding and unbinding pair one to one: unbind works only once, after the constructor has
 * run.
 */
package com.zennovia.homeworkout.training.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

//вьюха с тренировками
public class RecordingTrainingViewHolder_ViewBinding implements Unbinder {
  private RecordingTrainingViewHolder target;

  @UiThread
  public RecordingTrainingViewHolder_ViewBinding(RecordingTrainingViewHolder target, View source) {
    this.target = target;

    // Every lookup fails with an error naming the field if its id is absent or has another type,
    // so the row layout must hold all eight ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.fl_group, "field 'mTitle'", ViewGroup.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mDate'", TextView.class);
    target.mCourseTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_course_total_time, "field 'mCourseTotalTime'", TextView.class);
    target.mCourseTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_course_total_k_cal, "field 'mCourseTotalKcal'", TextView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    target.mCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mCourseTime'", TextView.class);
    target.mCourseKcal = Utils.findRequiredViewAsType(source, R.id.tv_course_k_cal, "field 'mCourseKcal'", TextView.class);
    target.mCourseIndex = Utils.findRequiredViewAsType(source, R.id.tv_course_index, "field 'mCourseIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingTrainingViewHolder target = this.target;
    // target is cleared before the fields, so any later unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mTitle = null;
    target.mDate = null;
    target.mCourseTotalTime = null;
    target.mCourseTotalKcal = null;
    target.mCourseName = null;
    target.mCourseTime = null;
    target.mCourseKcal = null;
    target.mCourseIndex = null;
  }
}
