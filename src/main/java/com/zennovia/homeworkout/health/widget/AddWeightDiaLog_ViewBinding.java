package com.zennovia.homeworkout.health.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class AddWeightDiaLog_ViewBinding implements Unbinder {
  private AddWeightDiaLog target;

  private View view2131;

  private View view2132;

  private View view2133;

  private View view2134;

  @UiThread
  public AddWeightDiaLog_ViewBinding(final AddWeightDiaLog target, View source) {
    this.target = target;

    View view;
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mWeight'", EditText.class);
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'mHeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_weight_unit, "field 'mWeightUnit' and method 'switchWeightUnit'");
    target.mWeightUnit = Utils.castView(view, R.id.tv_weight_unit, "field 'mWeightUnit'", TextView.class);
    view2131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchWeightUnit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_height_unit, "field 'mHeightUnit' and method 'switchHeightUnit'");
    target.mHeightUnit = Utils.castView(view, R.id.tv_height_unit, "field 'mHeightUnit'", TextView.class);
    view2132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchHeightUnit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
    view2133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    view2134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWeightDiaLog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeight = null;
    target.mWeightUnit = null;
    target.mHeight = null;
    target.mHeightUnit = null;

    view2131.setOnClickListener(null);
    view2131 = null;
    view2132.setOnClickListener(null);
    view2132 = null;
    view2133.setOnClickListener(null);
    view2133 = null;
    view2134.setOnClickListener(null);
    view2134 = null;
  }
}
