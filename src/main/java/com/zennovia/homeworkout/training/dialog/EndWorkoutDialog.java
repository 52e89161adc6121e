package com.zennovia.homeworkout.training.dialog;

import butterknife.OnClick;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.util.analytics.Analytics;
import com.zennovia.homeworkout.comm.BaseDialog;

public class EndWorkoutDialog extends BaseDialog {

  @Override
  public final int getLayout() {
    return R.layout.dialog_end_workout;
  }

  /**
   * Both answers only dismiss the dialog and log an event. Only the event name records which
   * button was pressed.
   */
  @OnClick(R.id.btn_close_cancel)
  public void onClickCloseCancel() {
    dismiss();
    Analytics.getInstance().logEvent("click_quit_no");
  }

  @OnClick(R.id.btn_close_ok)
  public void onClickClose() {
    dismiss();
    Analytics.getInstance().logEvent("click_quit_yes");
  }
}
