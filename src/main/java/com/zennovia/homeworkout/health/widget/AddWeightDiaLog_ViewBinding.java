/*
 * Butter Knife binding for AddWeightDiaLog. It finds the two edit fields and the two unit labels
 * and hooks the unit labels, save and cancel to their methods through debouncing listeners. The
 * unit labels serve both as fields and as click targets, so each is found once and then cast.
 * unbind nulls every field and listener and throws if it is called twice.
 */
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

  /**
   * Click targets are kept so unbind can remove their listeners.
   */
  private View weightUnitView;

  private View heightUnitView;

  private View saveView;

  private View cancelView;

  @UiThread
  public AddWeightDiaLog_ViewBinding(final AddWeightDiaLog target, View source) {
    this.target = target;

    View view;
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mWeight'", EditText.class);
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'mHeight'", EditText.class);
    // findRequiredView throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_weight_unit, "field 'mWeightUnit' and method 'switchWeightUnit'");
    // castView checks the type of the view already found instead of looking it up a second time.
    target.mWeightUnit = Utils.castView(view, R.id.tv_weight_unit, "field 'mWeightUnit'", TextView.class);
    weightUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchWeightUnit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_height_unit, "field 'mHeightUnit' and method 'switchHeightUnit'");
    target.mHeightUnit = Utils.castView(view, R.id.tv_height_unit, "field 'mHeightUnit'", TextView.class);
    heightUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchHeightUnit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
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
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeight = null;
    target.mWeightUnit = null;
    target.mHeight = null;
    target.mHeightUnit = null;

    // Listeners are removed before the references are dropped so the views no longer point at the
    // dialog.
    weightUnitView.setOnClickListener(null);
    weightUnitView = null;
    heightUnitView.setOnClickListener(null);
    heightUnitView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
