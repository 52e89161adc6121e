/*
 * Shows a star-rating prompt and routes each tap by score. One to three stars take the app's
 * feedback path, while four or five stars or the picture open the store listing for this package.
 * Either kind of click first informs clickListener, then dismisses the dialog and sets
 * KEY_CLICK_RATE to true in shared preferences. Every dismissal stores the close time and raises a
 * show counter.
 */
package com.zennovia.homeworkout.training.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.util.AppStoreUtils;
import com.zennovia.homeworkout.util.AppUtils;
import com.zennovia.homeworkout.util.Logger;
import com.zennovia.homeworkout.util.SharedPrefs;
import com.zennovia.homeworkout.comm.BaseDialog;

public class RateDialog extends BaseDialog {
  public View.OnClickListener clickListener;

  @Override
  public final int getLayout() {
    return R.layout.dialog_rate_star;
  }

  /**
   * Needs fragmentManager set on the base dialog beforehand, and returns this for chaining.
   */
  public final RateDialog show() {
    showDialog(fragmentManager);
    return this;
  }

  @OnClick({R.id.rate_dialog_star_one_img, R.id.rate_dialog_star_two_img, R.id.rate_dialog_star_three_img})
  public void onClickFeedback(View view) {
    if (clickListener != null) {
      clickListener.onClick(view);
    }
    dismiss();
    // Feedback comes only from the three lowest stars; the higher ratings go to the store in
    // onClickRate instead.
    AppUtils.sendFeedback();
    SharedPrefs.getInstance().putBoolean("KEY_CLICK_RATE", true);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    Logger.d("RateDialog", "=============onDismiss=============>>>1:");
    // remember when the dialog was closed and how often it has been shown
    SharedPrefs.getInstance().putLong("KEY_RATE_CLOSE_TIME", System.currentTimeMillis());
    // The counter defaults to 0 when absent, so the first dismissal stores 1 and the third stores
    // 3.
    int num = SharedPrefs.getInstance().getInt("KEY_RATE_SHOW_NUM", 0);
    SharedPrefs.getInstance().putInt("KEY_RATE_SHOW_NUM", ++num);
  }

  @OnClick({R.id.rate_dialog_star_four_img, R.id.rate_dialog_star_five_img, R.id.rate_dialog_svg_img})
  public void onClickRate(View view) {
    if (clickListener != null) {
      clickListener.onClick(view);
    }
    dismiss();
    AppStoreUtils.openAppStore("", "com.zennovia.homeworkout");
    SharedPrefs.getInstance().putBoolean("KEY_CLICK_RATE", true);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }
}
