/*
 * Wires the cancel and confirm buttons of the end-workout layout to the dialog's two click
 * handlers, and later undoes that wiring. The constructor looks up each required view, keeps it in
 * a field and sets a debounced listener that calls the dialog. unbind must follow once, clearing
 * the listeners and references.
 */
package com.zennovia.homeworkout.training.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class EndWorkoutDialog_ViewBinding implements Unbinder {
  private EndWorkoutDialog target;

  private View closeCancelView;

  private View closeOkView;

  @UiThread
  public EndWorkoutDialog_ViewBinding(final EndWorkoutDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming the handler if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_close_cancel, "method 'onClickCloseCancel'");
    closeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_ok, "method 'onClickClose'");
    closeOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeCancelView.setOnClickListener(null);
    closeCancelView = null;
    closeOkView.setOnClickListener(null);
    closeOkView = null;
  }
}
