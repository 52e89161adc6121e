/*
 * One row of the day list. DayViewHolder_ViewBinding fills the three view fields by id, and
 * DayItemClickListener reads onDayClickListener when the row is tapped.
 */
package com.zennovia.homeworkout.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseViewHolder;

/** A day of the home day list. */
public final class DayViewHolder extends BaseViewHolder {

    @BindView(R.id.day_layout)
    public View dayLayout;
    @BindView(R.id.day_tv)
    public TextView dayTv;
    @BindView(R.id.day_complete_iv)
    public ImageView dayCompleteIv;

    /**
     * While this is null, taps on the row do nothing.
     */
    public OnDayClickListener onDayClickListener;

    public DayViewHolder(View itemView) {
        super(itemView);
    }

    public interface OnDayClickListener {
        void onDayClick(int position);
    }
}
