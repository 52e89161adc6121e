/*
 * Connects ActionDetailsActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches click listeners that call onLastAction,
 * onNextAction and onClose. unbind reverses this by nulling the fields and detaching the three
 * listeners, and it may run only once.
 */
package com.zennovia.homeworkout.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class ActionDetailsActivity_ViewBinding implements Unbinder {
  private ActionDetailsActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared; the back view has no field in the activity, so this is the only reference
   * to it.
   */
  private View lastViewListenerTarget;
  private View nextViewListenerTarget;
  private View backViewListenerTarget;

  @UiThread
  public ActionDetailsActivity_ViewBinding(ActionDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or, in the typed form, when the view has
    // another class; the quoted text names the field or method in that message.
    target.mActionAnimIv = Utils.findRequiredViewAsType(source, R.id.image_animation, "field 'mActionAnimIv'", ImageView.class);
    target.mActionCountTv = Utils.findRequiredViewAsType(source, R.id.txt_action_count, "field 'mActionCountTv'", TextView.class);
    target.mActionTitleTv = Utils.findRequiredViewAsType(source, R.id.txt_action_title, "field 'mActionTitleTv'", TextView.class);
    target.mActionDescTv = Utils.findRequiredViewAsType(source, R.id.txt_action_desc, "field 'mActionDescTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_action_switch_last, "field 'mLastView' and method 'onLastAction'");
    target.mLastView = view;
    lastViewListenerTarget = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another one, on top of the
    // activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLastAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_switch_next, "field 'mNextView' and method 'onNextAction'");
    target.mNextView = view;
    nextViewListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextAction();
      }
    });
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
    // Only the method name is given in the description because the activity keeps no field for the
    // back button.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClose'");
    backViewListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionDetailsActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionAnimIv = null;
    target.mActionCountTv = null;
    target.mActionTitleTv = null;
    target.mActionDescTv = null;
    target.mLastView = null;
    target.mNextView = null;
    target.mBannerLayout = null;

    // Setting null listeners stops clicks on these views from reaching the unbound activity.
    lastViewListenerTarget.setOnClickListener(null);
    lastViewListenerTarget = null;
    nextViewListenerTarget.setOnClickListener(null);
    nextViewListenerTarget = null;
    backViewListenerTarget.setOnClickListener(null);
    backViewListenerTarget = null;
  }
}
