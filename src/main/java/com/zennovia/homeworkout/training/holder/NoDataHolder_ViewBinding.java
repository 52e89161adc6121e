/*
 * Binds NoDataHolder's three views from the item view by id and clears them again on unbind.
 */
package com.zennovia.homeworkout.training.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class NoDataHolder_ViewBinding implements Unbinder {
  private NoDataHolder target;

  @UiThread
  public NoDataHolder_ViewBinding(NoDataHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is absent or the view has another
    // type, so the layout needs all three ids.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.common_no_data_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.common_no_data_img, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.common_no_data_txt, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDataHolder target = this.target;
    // Only the first unbind succeeds; target is nulled before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the item's views.
    target.mRelativeLayout = null;
    target.mImageView = null;
    target.mTextView = null;
  }
}
