/*
 * View holder for a course card. It exposes a background image, text views for the name, level,
 * time and kcal, and a RatingBar from rv_hard, all set through @BindView fields.
 */
package com.zennovia.homeworkout.training.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseViewHolder;

public class TrainCategoryViewHolder extends BaseViewHolder {

    @BindView(R.id.img_course_bg)
    public ImageView mCourseBg;
    @BindView(R.id.tv_course_name)
    public TextView mCourseName;
    @BindView(R.id.tv_level)
    public TextView mCourseLevel;
    /**
     * Unlike the other fields, rv_hard is bound as a RatingBar, not a text view.
     */
    @BindView(R.id.rv_hard)
    public RatingBar mCourseHard;
    @BindView(R.id.tv_course_time)
    public TextView mCourseTime;
    @BindView(R.id.tv_course_k_cal)
    public TextView mCourseKCal;

    public TrainCategoryViewHolder(View itemView) {
        super(itemView);
    }
}
