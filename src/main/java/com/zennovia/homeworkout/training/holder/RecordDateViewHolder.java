/*
 * View holder with two text views, mWeek from tv_sun and mDayOfMonth from tv_sun_date, both
 * assigned by RecordDateViewHolder_ViewBinding.
 */
package com.zennovia.homeworkout.training.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseViewHolder;

public class RecordDateViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_sun)
    public TextView mWeek;
    @BindView(R.id.tv_sun_date)
    public TextView mDayOfMonth;

    public RecordDateViewHolder(View itemView) {
        super(itemView);
    }
}
