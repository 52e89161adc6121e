/*
 * Holds one RecyclerView field, mDateList, which WorkoutRecordCalendarViewHolder_ViewBinding fills
 * from the rl_list view.
 */
package com.zennovia.homeworkout.training.adapter;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseViewHolder;

class WorkoutRecordCalendarViewHolder extends BaseViewHolder {

    @BindView(R.id.rl_list)
    RecyclerView mDateList;

    protected WorkoutRecordCalendarViewHolder() {
        super(null);
    }

}
