/*
 * View holder for a training record row. It exposes a ViewGroup and seven text views for the date,
 * course totals and course name, time, kcal and index, all assigned by
 * RecordingTrainingViewHolder_ViewBinding.
 */
package com.zennovia.homeworkout.training.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseViewHolder;

//вьюха тренировки
public class RecordingTrainingViewHolder extends BaseViewHolder {

    /**
     * mTitle is typed only as ViewGroup, so the fl_group view may be any container class in the
     * layout.
     */
    @BindView(R.id.fl_group)
    public ViewGroup mTitle;
    @BindView(R.id.tv_data)
    public TextView mDate;

    @BindView(R.id.tv_course_total_time)
    public TextView mCourseTotalTime;
    @BindView(R.id.tv_course_total_k_cal)
    public TextView mCourseTotalKcal;

    @BindView(R.id.tv_course_name)
    public TextView mCourseName;
    @BindView(R.id.tv_course_time)
    public TextView mCourseTime;
    @BindView(R.id.tv_course_k_cal)
    public TextView mCourseKcal;
    @BindView(R.id.tv_course_index)
    public TextView mCourseIndex;

    public RecordingTrainingViewHolder(View itemView) {
        super(itemView);
    }
}
