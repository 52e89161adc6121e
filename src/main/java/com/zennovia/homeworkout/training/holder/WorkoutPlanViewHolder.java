/*
 * Holds the plan row's seven day labels and its summary text, which
 * WorkoutPlanViewHolder_ViewBinding fills.
 */
package com.zennovia.homeworkout.training.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseViewHolder;

import java.util.List;

/**
 * Weekly plan row of the Train tab: the seven days of the plan week and the goal progress.
 */
public class WorkoutPlanViewHolder extends BaseViewHolder {
    /**
     * The order of the ids fixes the list order, so dayViews index 0 is tv_week_day_1 and index 6
     * is tv_week_day_7.
     */
    @BindViews({R.id.tv_week_day_1, R.id.tv_week_day_2, R.id.tv_week_day_3, R.id.tv_week_day_4,
            R.id.tv_week_day_5, R.id.tv_week_day_6, R.id.tv_week_day_7})
    public List<TextView> dayViews;
    @BindView(R.id.tv_training_summary)
    public TextView mTrainingSummary;

    public WorkoutPlanViewHolder(View itemView) {
        super(itemView);
    }
}
