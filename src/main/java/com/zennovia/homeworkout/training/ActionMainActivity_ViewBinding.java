/*
 * Connects ActionMainActivity's mContentLayout field to the content_layout view in the given root,
 * failing at bind time if that view is missing or of another type.
 */
package com.zennovia.homeworkout.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class ActionMainActivity_ViewBinding implements Unbinder {
  private ActionMainActivity target;

  @UiThread
  public ActionMainActivity_ViewBinding(ActionMainActivity target, View source) {
    this.target = target;

    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionMainActivity target = this.target;
    // unbind may run only once; it clears the target first so that a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
  }
}
