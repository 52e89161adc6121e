/*
 * Binds the activity's ten views to its fields by id. The constructor looks up each view in the
 * given root view with findRequiredViewAsType, which fails if an id is absent or has the wrong
 * type. unbind nulls every field and can run only once.
 */
package com.zennovia.homeworkout.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class TrainRecordingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    private TrainRecordingActivity target;

    @UiThread
    public TrainRecordingActivity_ViewBinding(TrainRecordingActivity target, View source) {
        this.target = target;

        // The plain support toolbar and the two custom toolbars are different classes, so each
        // lookup checks against its own type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mWhiteToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_white, "field 'mWhiteToolBar'", com.zennovia.homeworkout.view.Toolbar.class);
        target.mBlackToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_black, "field 'mBlackToolBar'", com.zennovia.homeworkout.view.Toolbar.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mRecoding = Utils.findRequiredViewAsType(source, R.id.tv_recoding, "field 'mRecoding'", RecyclerView.class);
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
        target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalTime'", TextView.class);
        target.mTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'mTotalDays'", TextView.class);
        target.mTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_total_k_cal, "field 'mTotalKcal'", TextView.class);
        target.mDateList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mDateList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainRecordingActivity target = this.target;
        // A second unbind throws IllegalStateException because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops this activity's references to its views after unbind.
        target.mToolbar = null;
        target.mWhiteToolBar = null;
        target.mBlackToolBar = null;
        target.mAppBarLayout = null;
        target.mRecoding = null;
        target.mBannerLayout = null;
        target.mTotalTime = null;
        target.mTotalDays = null;
        target.mTotalKcal = null;
        target.mDateList = null;
    }
}
