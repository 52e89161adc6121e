/*
 * Binds the pause layout to an ActionPauseFragment: four views go into its fields, and the close
 * and restore icons get debounced listeners that call onClose and onPauseRestore. unbind clears
 * the fields and detaches both listeners, and it throws if called a second time.
 */
package com.zennovia.homeworkout.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.training.widget.ProgressLine;

public class ActionPauseFragment_ViewBinding implements Unbinder {
    private ActionPauseFragment target;
    /**
     * Held only so unbind can detach the two listeners.
     */
    private View closeView;
    private View restoreView;

    @UiThread
    public ActionPauseFragment_ViewBinding(ActionPauseFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is absent
        // or the view has another type, so layout errors surface at construction.
        target.mPauseTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_workout_pause_time, "field 'mPauseTimeTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_workout_title, "field 'mTitleTv'", TextView.class);
        target.mProgressLine = Utils.findRequiredViewAsType(source, R.id.progressline, "field 'mProgressLine'", ProgressLine.class);
        target.mNativeLayout = Utils.findRequiredViewAsType(source, R.id.native_layout, "field 'mNativeLayout'", FrameLayout.class);
        // The view local is reassigned for the second listener; each listener captures target, not
        // the local.
        View view = Utils.findRequiredView(source, R.id.ic_pause_close, "method 'onClose'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_pause_restore, "method 'onPauseRestore'");
        restoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPauseRestore();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionPauseFragment target = this.target;
        // Fails fast on a second call, since the view fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPauseTimeTv = null;
        target.mTitleTv = null;
        target.mProgressLine = null;
        target.mNativeLayout = null;

        // The listeners are removed so the icons no longer reference the fragment through them.
        closeView.setOnClickListener(null);
        closeView = null;
        restoreView.setOnClickListener(null);
        restoreView = null;
    }
}
