/*
 * Renders SportsAction entries as rows with an image, a title and an amount. The constructor sets
 * mLayoutId, and createViewHolder inflates that layout for each holder. bindViewHolder receives
 * each data object as Object and casts it to SportsAction. Countdown actions show a clock icon
 * with the time and unit, and all other actions show an X followed by the time value.
 */
package com.zennovia.homeworkout.training.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.DimenUtils;
import com.zennovia.homeworkout.util.Logger;
import com.zennovia.homeworkout.image.ImageLoader;
import com.zennovia.homeworkout.comm.recyclerview.ContextRecyclerAdapter;
import com.zennovia.homeworkout.comm.recyclerview.RecyclerItemHolder;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.training.helper.TrainingFormatter;

public final class WorkoutActionAdapter extends ContextRecyclerAdapter {

    public WorkoutActionAdapter(Context context) {
        super(context);
        // This must be set before any holder is created, because createViewHolder inflates this
        // ID.
        mLayoutId = R.layout.item_workout_action;
    }

    @Override
    protected final RecyclerItemHolder createViewHolder(ViewGroup parent) {
        // Inflating against the parent without attaching applies the parent's layout params and
        // leaves adding the view to RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new WorkoutActionHolder(itemView);
    }

    @Override
    protected final void bindViewHolder(RecyclerItemHolder holder, Object data) {
        WorkoutActionHolder workoutActionHolder = (WorkoutActionHolder) holder;
        // A data object that is not a SportsAction fails here with ClassCastException.
        SportsAction sportsAction = (SportsAction) data;
        Logger.log(TAG, sportsAction.toString());
        // The image path is resolved to a full path and loaded again on every bind.
        Bitmap bitmap = ActionValidator.loadBitmap(ImageLoader.getFullPath(sportsAction.getImagePath()));
        workoutActionHolder.actionCourseFiv.setImageBitmap(bitmap);
        TrainingFormatter.bindTitle(workoutActionHolder.actionTitleTv, sportsAction.getActionId());
        if (ActionValidator.isCountdownUnit(sportsAction.getUnit())) {
            Drawable actionDrawable = FitApplication.getInstance().getResources().getDrawable(R.drawable.ic_subject_time);
            // setCompoundDrawables draws a drawable only within bounds set beforehand, so the
            // drawable's minimum size is applied first.
            actionDrawable.setBounds(0, 0, actionDrawable.getMinimumWidth(), actionDrawable.getMinimumHeight());
            workoutActionHolder.actionTimeTv.setCompoundDrawables(actionDrawable, null, null, null);
            // Example: a time of 30 fills action_unit_second with "30" and the action's unit.
            workoutActionHolder.actionTimeTv.setText(DimenUtils.getString(R.string.action_unit_second, String.valueOf(sportsAction.getTime()), sportsAction.getUnit()));
        } else {
            // The icon is cleared explicitly because holders are recycled, and a row reused from a
            // countdown action would otherwise keep its clock icon.
            workoutActionHolder.actionTimeTv.setCompoundDrawables(null, null, null, null);
            // A counted action with a time value of 12 shows X12.
            workoutActionHolder.actionTimeTv.setText("X" + sportsAction.getTime());
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the three fields through the generated binding
     * class.
     */
    public class WorkoutActionHolder extends RecyclerItemHolder {

        @BindView(R.id.fiv_action)
        ImageView actionCourseFiv;
        @BindView(R.id.tv_action_title)
        TextView actionTitleTv;
        @BindView(R.id.tv_action_time)
        TextView actionTimeTv;

        public WorkoutActionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
