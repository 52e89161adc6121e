package com.zennovia.homeworkout.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

/**
 * Connects TrainFragment's list and title fields to rv_train_content and textView in the given
 * root, failing at bind time if either view is missing or of another type. unbind clears both
 * fields and throws if it is called again.
 */
public class TrainFragment_ViewBinding implements Unbinder {
  private TrainFragment target;

  @UiThread
  public TrainFragment_ViewBinding(TrainFragment target, View source) {
    this.target = target;

    target.mTrainList = Utils.findRequiredViewAsType(source, R.id.rv_train_content, "field 'mTrainList'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrainList = null;
    target.mTitle = null;
  }
}
