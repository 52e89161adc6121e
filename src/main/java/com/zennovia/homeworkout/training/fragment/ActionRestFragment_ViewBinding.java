/*
 * Connects ActionRestFragment's views and clicks for ButterKnife. The constructor looks up each
 * required view by id in the source view, stores it in the fragment's field, and attaches
 * debounced click listeners that call onMusicSwitch, onSkip and onAddTime. The three clicked views
 * are kept so that unbind can detach their listeners. unbind may run once, and it clears every
 * field it set.
 */
package com.zennovia.homeworkout.training.fragment;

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
import com.zennovia.homeworkout.training.widget.CircleProgressAndTextView;

public class ActionRestFragment_ViewBinding implements Unbinder {
  private ActionRestFragment target;

  /**
   * These three views are held only so that unbind can remove their listeners.
   */
  private View viewMusicSwitch;

  private View viewSkip;

  private View viewAddTime;

  @UiThread
  public ActionRestFragment_ViewBinding(final ActionRestFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if its id is missing or of the wrong type,
    // so the layout must hold all seven ids.
    target.mCircleProgressTv = Utils.findRequiredViewAsType(source, R.id.tv_workout_rest_progress, "field 'mCircleProgressTv'", CircleProgressAndTextView.class);
    target.mNextActionTv = Utils.findRequiredViewAsType(source, R.id.tv_next_action_info, "field 'mNextActionTv'", TextView.class);
    target.mActionFiv = Utils.findRequiredViewAsType(source, R.id.fiv_action, "field 'mActionFiv'", ImageView.class);
    // The music switch is both a field and a click target, so it is found once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.iv_music_switch, "field 'mMusicSwitchIv' and method 'onMusicSwitch'");
    target.mMusicSwitchIv = Utils.castView(view, R.id.iv_music_switch, "field 'mMusicSwitchIv'", ImageView.class);
    viewMusicSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMusicSwitch();
      }
    });
    target.mNativeLayout = Utils.findRequiredViewAsType(source, R.id.native_layout, "field 'mNativeLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.view_skip, "method 'onSkip'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_time, "method 'onAddTime'");
    viewAddTime = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap on add time adds
    // 20 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionRestFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleProgressTv = null;
    target.mNextActionTv = null;
    target.mActionFiv = null;
    target.mMusicSwitchIv = null;
    target.mNativeLayout = null;

    // Listeners are removed so that the views no longer call into the fragment after unbinding.
    viewMusicSwitch.setOnClickListener(null);
    viewMusicSwitch = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewAddTime.setOnClickListener(null);
    viewAddTime = null;
  }
}
