/*
 * Looks up the card image and the two labels by id in the card view and stores them on
 * MainAppViewHolder; unbind sets them to null again. Each typed lookup throws an exception naming
 * the field when the id is missing or the view has another class.
 */
package com.zennovia.homeworkout.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class MainAppViewHolder_ViewBinding implements Unbinder {
  private MainAppViewHolder target;

  @UiThread
  public MainAppViewHolder_ViewBinding(MainAppViewHolder target, View source) {
    this.target = target;

    target.mBgImg = Utils.findRequiredViewAsType(source, R.id.main_app_bg_img, "field 'mBgImg'", ImageView.class);
    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.main_app_left_tv, "field 'mLeftTv'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.main_app_right_tv, "field 'mRightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAppViewHolder target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgImg = null;
    target.mLeftTv = null;
    target.mRightTv = null;
  }
}
