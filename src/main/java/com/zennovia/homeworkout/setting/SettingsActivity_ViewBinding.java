/*
 * Connects SettingsActivity to its layout. The constructor finds the two text views and three tap
 * targets by id, fills the activity's fields and routes each tap to its handler through a
 * DebouncingOnClickListener, which drops quick repeat clicks. The tap views are kept in fields
 * only so unbind can detach their listeners; unbind clears every field and listener and may run
 * once.
 */
package com.zennovia.homeworkout.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View voiceView;

  private View growthView;

  private View updateView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity.
   */
  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw with the quoted description if the id is missing, and the typed
    // form also throws if the view has another class, so a layout change shows up at bind time.
    target.mUserTv = Utils.findRequiredViewAsType(source, R.id.settings_user_tv, "field 'mUserTv'", TextView.class);
    target.mUpdateTv = Utils.findRequiredViewAsType(source, R.id.settings_update_tv, "field 'mUpdateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_voice_tv, "method 'onClickVoice'");
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_growth_tv, "method 'onClickGrowth'");
    growthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGrowth();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_update_layout, "method 'onClickUpdate'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserTv = null;
    target.mUpdateTv = null;

    voiceView.setOnClickListener(null);
    voiceView = null;
    growthView.setOnClickListener(null);
    growthView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
