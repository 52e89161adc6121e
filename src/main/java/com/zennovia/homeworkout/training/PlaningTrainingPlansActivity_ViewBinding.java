package com.zennovia.homeworkout.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.view.Toolbar;

/**
 * Binds PlaningTrainingPlansActivity's toolbar and both day labels, and routes clicks on the two
 * labels and the save view to its onClick. The handler tells the views apart by id. Each click
 * listener is a DebouncingOnClickListener, so a rapid repeat click is dropped. The clicked views
 * are kept so unbind can detach their listeners, and unbind may run only once.
 */
public class PlaningTrainingPlansActivity_ViewBinding implements Unbinder {
  private PlaningTrainingPlansActivity target;

  private View startDaysView;

  private View trainingDaysView;

  private View saveView;

  @UiThread
  public PlaningTrainingPlansActivity_ViewBinding(PlaningTrainingPlansActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
    View view;
    // The start-day label is both a bound field and a click source, so it is found once, then cast
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_days, "field 'mStartDays' and method 'onClick'");
    target.mStartDays = Utils.castView(view, R.id.tv_days, "field 'mStartDays'", TextView.class);
    startDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_days, "field 'mTrainingDays' and method 'onClick'");
    target.mTrainingDays = Utils.castView(view, R.id.tv_week_days, "field 'mTrainingDays'", TextView.class);
    trainingDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The save view gets only a click listener; no field holds it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaningTrainingPlansActivity target = this.target;
    // A second unbind throws because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mStartDays = null;
    target.mTrainingDays = null;

    // Detaching the listeners stops these views from calling into the unbound activity.
    startDaysView.setOnClickListener(null);
    startDaysView = null;
    trainingDaysView.setOnClickListener(null);
    trainingDaysView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
