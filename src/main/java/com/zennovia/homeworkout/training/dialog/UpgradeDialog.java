/*
 * Shows a level-upgrade notice whose title comes from the public title field, which must be set
 * before the view is created. A close icon dismisses it, and newInstance attaches the fragment
 * manager that show() needs.
 */
package com.zennovia.homeworkout.training.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseDialog;

public class UpgradeDialog extends BaseDialog {
  public String title;

  @BindView(R.id.tv_dialog_title)
  TextView mTitleTv;

  public static UpgradeDialog newInstance(FragmentManager fragmentManager) {
    UpgradeDialog dialog = new UpgradeDialog();
    dialog.setFragmentManager(fragmentManager);
    return dialog;
  }

  @Override
  public final int getLayout() {
    return R.layout.dialog_upgrade_level;
  }

  /**
   * Sets the base dialog's cancelable flag and returns this, so it can be chained before show().
   */
  public final UpgradeDialog enableCancel() {
    this.cancelable = true;
    return this;
  }

  public final UpgradeDialog show() {
    showDialog(fragmentManager);
    return this;
  }

  @OnClick(R.id.iv_upgrade_close)
  public void onClose() {
    dismiss();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mTitleTv.setText(title);
  }
}
