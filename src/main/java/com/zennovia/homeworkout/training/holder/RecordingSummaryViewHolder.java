/*
 * View holder exposing three text views, mTotalTime, mTotalDays and mTotalKcal, found by the
 * tv_total ids and assigned by RecordingSummaryViewHolder_ViewBinding.
 */
package com.zennovia.homeworkout.training.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseViewHolder;

public class RecordingSummaryViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_total)
    public TextView mTotalTime;
    @BindView(R.id.tv_total_days)
    public TextView mTotalDays;
    @BindView(R.id.tv_total_k_cal)
    public TextView mTotalKcal;

    public RecordingSummaryViewHolder(View itemView) {
        super(itemView);
    }
}
