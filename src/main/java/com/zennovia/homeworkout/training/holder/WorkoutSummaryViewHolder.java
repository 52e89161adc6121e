/*
 * Holds the summary row's three text views for training days, today's time and total kcal, filled
 * by WorkoutSummaryViewHolder_ViewBinding.
 */
package com.zennovia.homeworkout.training.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseViewHolder;

/**
 * Summary row of the Train tab: training days, today's time and kcal.
 */
public class WorkoutSummaryViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_continued_days)
    public TextView mContinuedDays;
    @BindView(R.id.tv_today_time)
    public TextView mTodayTime;
    @BindView(R.id.tv_total_kcal)
    public TextView mTotalKcal;

    public WorkoutSummaryViewHolder(View itemView) {
        super(itemView);
    }
}
