/*
 * Butter Knife binding for HealthFragment. The constructor looks up the user text, weight text,
 * app list and add-weight button in the inflated layout and wires the button to addWeight, and
 * unbind clears all of them again. unbind may run only once; a second call throws because target
 * is already null.
 */
package com.zennovia.homeworkout.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class HealthFragment_ViewBinding implements Unbinder {
  private HealthFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View addWeightView;

  @UiThread
  public HealthFragment_ViewBinding(final HealthFragment target, View source) {
    this.target = target;

    target.mUser = Utils.findRequiredViewAsType(source, R.id.health_user_tv, "field 'mUser'", TextView.class);
    target.mWeights = Utils.findRequiredViewAsType(source, R.id.health_weight_tv, "field 'mWeights'", TextView.class);
    target.mAppList = Utils.findRequiredViewAsType(source, R.id.health_app_list, "field 'mAppList'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.health_add_weight_btn, "method 'addWeight'");
    addWeightView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap opens one dialog rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWeight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUser = null;
    target.mWeights = null;
    target.mAppList = null;

    // The listener is removed before the reference is dropped so the button no longer points at
    // the fragment.
    addWeightView.setOnClickListener(null);
    addWeightView = null;
  }
}
