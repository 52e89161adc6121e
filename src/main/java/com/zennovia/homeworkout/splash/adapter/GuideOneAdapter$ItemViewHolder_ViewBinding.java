/*
 * Wires the guide item's image and title views into a GuideOneAdapter.ItemViewHolder and later
 * clears them. The constructor fills both fields from the inflated item view, and unbind nulls
 * them once.
 */
package com.zennovia.homeworkout.splash.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class GuideOneAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GuideOneAdapter.ItemViewHolder target;

  @UiThread
  public GuideOneAdapter$ItemViewHolder_ViewBinding(GuideOneAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, and the
    // quoted field name appears in that message.
    target.mGuideImg = Utils.findRequiredViewAsType(source, R.id.item_guide_bg_img, "field 'mGuideImg'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_guide_title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideOneAdapter.ItemViewHolder target = this.target;
    // A second unbind call fails fast because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideImg = null;
    target.mTitleTv = null;
  }
}
