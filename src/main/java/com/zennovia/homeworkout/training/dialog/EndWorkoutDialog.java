package com.zennovia.homeworkout.training.dialog;

import android.view.View;

import butterknife.OnClick;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.util.analytics.Analytics;
import com.zennovia.homeworkout.comm.BaseDialog;

public class EndWorkoutDialog extends BaseDialog {
  public View.OnClickListener clickListener;

  @Override
  public final int getLayout() {
    return R.layout.dialog_end_workout;
  }

  /**
   * Both answers dismiss the dialog and log an event; the event name records which button was
   * pressed, and "yes" also tells clickListener.
   */
  @OnClick(R.id.btn_close_cancel)
  public void onClickCloseCancel() {
    dismiss();
    Analytics.getInstance().logEvent("click_quit_no");
  }

  @OnClick(R.id.btn_close_ok)
  public void onClickClose() {
    // The host closes itself through the listener, before the dialog goes.
    if (clickListener != null) {
      clickListener.onClick(getView());
    }
    dismiss();
    Analytics.getInstance().logEvent("click_quit_yes");
  }
}
