/*
 * Binds the exercise-detail layout to an ActionDetailsFragment: seven views go into its fields,
 * and the toolbar back icon gets a click listener that calls onClose. unbind clears those fields
 * and detaches that listener, and it throws if called a second time.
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

public class ActionDetailsFragment_ViewBinding implements Unbinder {
    private ActionDetailsFragment target;
    /**
     * Held only so unbind can remove the back icon's listener.
     */
    private View backView;

    @UiThread
    public ActionDetailsFragment_ViewBinding(ActionDetailsFragment target, View source) {
        this.target = target;

        target.mActionAnimIv = Utils.findRequiredViewAsType(source, R.id.image_animation, "field 'mActionAnimIv'", ImageView.class);
        target.mActionCountTv = Utils.findRequiredViewAsType(source, R.id.txt_action_count, "field 'mActionCountTv'", TextView.class);
        target.mActionTitleTv = Utils.findRequiredViewAsType(source, R.id.txt_action_title, "field 'mActionTitleTv'", TextView.class);
        target.mActionDescTv = Utils.findRequiredViewAsType(source, R.id.txt_action_desc, "field 'mActionDescTv'", TextView.class);
        // The previous and next buttons are bound as plain Views with no click handling here; an
        // absent id still throws IllegalStateException at construction.
        target.mLastView = Utils.findRequiredView(source, R.id.btn_action_switch_last, "field 'mLastView'");
        target.mNextView = Utils.findRequiredView(source, R.id.btn_action_switch_next, "field 'mNextView'");
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClose'");
        backView = view;
        // Debounced, so a quick double tap on back calls onClose once.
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
        ActionDetailsFragment target = this.target;
        // target doubles as the bound flag: after the first unbind it is null and any further call
        // fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionAnimIv = null;
        target.mActionCountTv = null;
        target.mActionTitleTv = null;
        target.mActionDescTv = null;
        target.mLastView = null;
        target.mNextView = null;
        target.mBannerLayout = null;

        // Detaching the listener lets the back view drop its reference to the fragment.
        backView.setOnClickListener(null);
        backView = null;
    }
}
