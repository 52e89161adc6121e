/*
 * Connects HealthAppViewHolder's twelve public view fields to the views of an inflated row, four
 * per slot, and later clears them. The constructor looks up each id under the given root view and
 * stores the result in the holder. unbind sets the same fields back to null and drops its target,
 * so a second unbind fails.
 */
package com.zennovia.homeworkout.health.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.home.widget.TrapezoidalView;

public class HealthAppViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null once unbind has run, which is how a repeated unbind
     * is detected.
     */
    private HealthAppViewHolder target;

    @UiThread
    public HealthAppViewHolder_ViewBinding(HealthAppViewHolder target, View source) {
        this.target = target;
        // findRequiredView throws if the id is not found under source, and the quoted text names
        // the field in that error. The AsType variants also check the view's class.
        target.mLeftLayout = Utils.findRequiredView(source, R.id.left_layout, "field 'mLeftLayout'");
        target.mLeftBgImg = Utils.findRequiredViewAsType(source, R.id.left_bg_img, "field 'mLeftBgImg'", ImageView.class);
        target.mLeftTextBgView = Utils.findRequiredViewAsType(source, R.id.left_text_bg_view, "field 'mLeftTextBgView'", TrapezoidalView.class);
        target.mLeftRightTv = Utils.findRequiredViewAsType(source, R.id.left_right_tv, "field 'mLeftRightTv'", TextView.class);
        target.mCenterLayout = Utils.findRequiredView(source, R.id.center_layout, "field 'mCenterLayout'");
        target.mCenterBgImg = Utils.findRequiredViewAsType(source, R.id.center_bg_img, "field 'mCenterBgImg'", ImageView.class);
        target.mCenterTextBgView = Utils.findRequiredViewAsType(source, R.id.center_text_bg_view, "field 'mCenterTextBgView'", TrapezoidalView.class);
        target.mCenterRightTv = Utils.findRequiredViewAsType(source, R.id.center_right_tv, "field 'mCenterRightTv'", TextView.class);
        target.mRightLayout = Utils.findRequiredView(source, R.id.right_layout, "field 'mRightLayout'");
        target.mRightBgImg = Utils.findRequiredViewAsType(source, R.id.right_bg_img, "field 'mRightBgImg'", ImageView.class);
        target.mRightTextBgView = Utils.findRequiredViewAsType(source, R.id.right_text_bg_view, "field 'mRightTextBgView'", TrapezoidalView.class);
        target.mRightRightTv = Utils.findRequiredViewAsType(source, R.id.right_right_tv, "field 'mRightRightTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthAppViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this the holder's view fields are null, so binding it again through the adapter
        // would fail on the null views.
        this.target = null;
        target.mLeftLayout = null;
        target.mLeftBgImg = null;
        target.mLeftTextBgView = null;
        target.mLeftRightTv = null;
        target.mCenterLayout = null;
        target.mCenterBgImg = null;
        target.mCenterTextBgView = null;
        target.mCenterRightTv = null;
        target.mRightLayout = null;
        target.mRightBgImg = null;
        target.mRightTextBgView = null;
        target.mRightRightTv = null;
    }
}
