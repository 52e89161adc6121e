/*
 * Fills UpgradeDialog's title field from the layout and makes the close icon call onClose, so
 * mTitleTv is set before onViewCreated writes the title. unbind may run only once: it throws if
 * the binding is already cleared, and otherwise nulls the field and removes the listener.
 */
package com.zennovia.homeworkout.training.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class UpgradeDialog_ViewBinding implements Unbinder {
  private UpgradeDialog target;

  private View closeView;

  @UiThread
  public UpgradeDialog_ViewBinding(final UpgradeDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTitleTv'", TextView.class);
    // If the layout lacks this id, the lookup fails and names onClose in its message.
    view = Utils.findRequiredView(source, R.id.iv_upgrade_close, "method 'onClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    UpgradeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
