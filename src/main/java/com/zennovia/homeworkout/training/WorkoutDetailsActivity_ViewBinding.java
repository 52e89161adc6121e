/*
 * Binds WorkoutDetailsActivity's views and click handlers from a source view, and undoes this in
 * unbind. The constructor fills five fields on the activity by resource id. It fails if a required
 * view is missing or has the wrong type. It also wires the back view to onClose and the start view
 * to gotoWorkout through debouncing listeners. The two clickable views are kept in fields here so
 * that unbind can remove their listeners.
 */
package com.zennovia.homeworkout.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class WorkoutDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the guard against unbinding twice.
     */
    private WorkoutDetailsActivity target;

    private View viewTrainingProgramBack;

    private View viewButtonStart;

    @UiThread
    public WorkoutDetailsActivity_ViewBinding(final WorkoutDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mActionRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_action, "field 'mActionRecycler'", RecyclerView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.training_program_title, "field 'mTitle'", TextView.class);
        // The description string names both the field and the method, and it appears in the error
        // if the view is missing.
        view = Utils.findRequiredView(source, R.id.training_program_back, "field 'mBack' and method 'onClose'");
        target.mBack = Utils.castView(view, R.id.training_program_back, "field 'mBack'", ImageView.class);
        viewTrainingProgramBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_start, "field 'mStartView' and method 'gotoWorkout'");
        target.mStartView = Utils.castView(view, R.id.button_start, "field 'mStartView'", FrameLayout.class);
        viewButtonStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.gotoWorkout();
            }
        });
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkoutDetailsActivity target = this.target;
        // A second call throws IllegalStateException instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionRecycler = null;
        target.mTitle = null;
        target.mBack = null;
        target.mStartView = null;
        target.mBannerLayout = null;

        // Removing the listeners drops the anonymous classes, which still hold a reference to the
        // activity.
        viewTrainingProgramBack.setOnClickListener(null);
        viewTrainingProgramBack = null;
        viewButtonStart.setOnClickListener(null);
        viewButtonStart = null;
    }
}
