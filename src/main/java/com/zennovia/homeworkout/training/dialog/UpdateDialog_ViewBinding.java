/*
 * Binds UpdateDialog's title, body and close views into its fields and wires the close icon and
 * update button to onClose and onUpdate. The constructor must run before onViewCreated reads those
 * fields. unbind is allowed once; it nulls the dialog's fields and removes both listeners.
 */
package com.zennovia.homeworkout.training.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View closeView;

  private View updateView;

  @UiThread
  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'mContentTv'", TextView.class);
    // The close icon is both the mCloseImg field and a click target, so it is found once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'mCloseImg' and method 'onClose'");
    target.mCloseImg = Utils.castView(view, R.id.iv_dialog_close, "field 'mCloseImg'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_btn, "method 'onUpdate'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdate(v);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    // The local copy keeps the dialog reachable for clearing its fields after this.target is
    // nulled, which makes a second unbind throw.
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContentTv = null;
    target.mCloseImg = null;

    closeView.setOnClickListener(null);
    closeView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
