package com.zennovia.homeworkout.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class PhysicalActivity_ViewBinding implements Unbinder {
  private PhysicalActivity target;

  @UiThread
  public PhysicalActivity_ViewBinding(PhysicalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalActivity_ViewBinding(final PhysicalActivity target, View source) {
    this.target = target;

    target.mStagePager = Utils.findRequiredViewAsType(source, R.id.home_stage_pager, "field 'mStagePager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStagePager = null;
  }
}
