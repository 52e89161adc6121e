/*
 * Lays out a row of day cells, each a seventh of the screen wide. The days run from
 * AppUtils.getStartDate to the end of the current week, with at least seven cells. Each cell shows
 * a weekday name and a day of month. Today gets a gradient circle, and days found in records get a
 * finish icon. While playAnimation is set, the first bound cell that has a record and none in the
 * next six days plays an animated background. getItemCount sets the number of cells, and a count
 * of exactly 7 also picks this week's Sunday as the first day.
 */
package com.zennovia.homeworkout.training.adapter;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseAdapter;
import com.zennovia.homeworkout.util.AppUtils;
import com.zennovia.homeworkout.util.DateUtil;
import com.zennovia.homeworkout.util.DimenUtils;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.training.holder.RecordDateViewHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public final class RecordDateAdapter extends BaseAdapter {

    /**
     * Set to false once an animation starts, so the caller must set it again to replay. It stays
     * true if the background is not Animatable.
     */
    public boolean playAnimation;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so index 0 holds Sunday's entry from week_str.
     */
    private String[] weekNames;
    /**
     * Assigned by callers and read on every bind, so changes appear once cells are rebound.
     */
    public Map<String, CourseRecord> records;

    @Override
    public final int getItemCount() {
        Date firstDay = AppUtils.getStartDate();
        Calendar calendar = Calendar.getInstance();
        int endDay = calendar.get(Calendar.DAY_OF_YEAR);
        int endDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        calendar.setTime(firstDay);
        int startDay = calendar.get(Calendar.DAY_OF_YEAR);
        // Counts the whole days, rounded, between the start date's formatted day and today, then
        // adds the days left in this week; 8 - DAY_OF_WEEK is 7 on Sunday and 1 on Saturday.
        // Example: a start date 10 days ago and today a Wednesday (4) give 10 + 4 = 14 cells,
        // ending on Saturday.
        int count = Math.round((DateUtil.getToday().getTime() - DateUtil.parseDate(DateUtil.formatDate(firstDay))) / 86400000f) + 8 - endDayOfWeek;
        // A start date inside the current week still yields one full week of seven cells.
        return Math.max(count, 7);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecordDateViewHolder mHolder = (RecordDateViewHolder) viewHolder;
        super.onBindViewHolder(mHolder, position);
        mHolder.mWeek.setTextColor(Color.parseColor("#FFBEC9CE"));
        mHolder.mDayOfMonth.setTextColor(FitApplication.getInstance().getResources().getColor(R.color.rate_dialog_title_color));
        // Colors and background are reset first because holders are recycled; without the reset, a
        // cell could keep styling from today or from a record.
        mHolder.mDayOfMonth.setBackgroundResource(0);
        Date firstDay = AppUtils.getStartDate();
        Calendar calendar = Calendar.getInstance();
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        // With exactly seven cells the row starts on this week's Sunday, today minus (DAY_OF_WEEK
        // - 1) days, which is 3 days back on a Wednesday. Otherwise it starts on the start date.
        if (getItemCount() == 7) {
            long time = calendar.getTimeInMillis() - (weekday - 1) * 86400000L;
            calendar.setTime(new Date(time));
        } else {
            calendar.setTime(firstDay);
        }
        // Each cell's date is the first day plus position days.
        calendar.add(Calendar.DAY_OF_YEAR, position);
        mHolder.mDayOfMonth.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        if (weekNames != null) {
            mHolder.mWeek.setText(weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        }
        Calendar today = Calendar.getInstance();
        // Days are compared through their formatted strings, which ignores the time of day.
        if (DateUtil.formatDate(calendar.getTime()).equals(DateUtil.formatDate(today.getTime()))) {
            mHolder.mDayOfMonth.setTextColor(Color.WHITE);
            mHolder.mDayOfMonth.setBackgroundResource(R.drawable.circle_date_gradient);
            mHolder.mWeek.setTextColor(Color.parseColor("#ff00b5"));
        }
        // A record overrides the today styling: the number is cleared and the finish icon replaces
        // the gradient.
        if (hasRecordOn(calendar.getTime())) {
            mHolder.mDayOfMonth.setText(null);
            mHolder.mDayOfMonth.setBackgroundResource(R.drawable.ic_workout_finish);
            mHolder.mWeek.setTextColor(Color.parseColor("#ff00b5"));
        }
        if (playAnimation && hasRecordInNextDays(calendar.getTime())) {
            mHolder.mWeek.setTextColor(Color.parseColor("#ff00b5"));
            mHolder.mDayOfMonth.setText(null);
            mHolder.mDayOfMonth.setBackgroundResource(R.drawable.animated_vector_connect);
            Drawable background = mHolder.mDayOfMonth.getBackground();
            if (background instanceof Animatable) {
                ((Animatable) background).start();
                playAnimation = false;
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record_date, viewGroup, false);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // The screen width is cached in the shared DimenUtils field on first use, and seven cells
        // then fill one screen; 1080 px gives 154 px per cell.
        if (DimenUtils.screenWidth <= 0) {
            DimenUtils.screenWidth = FitApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        }
        lp.width = DimenUtils.screenWidth / 7;
        itemView.setLayoutParams(lp);
        // weekNames is reloaded each time a holder is created, which happens before any bind reads
        // it.
        weekNames = FitApplication.getInstance().getResources().getStringArray(R.array.week_str);
        return new RecordDateViewHolder(itemView);
    }

    // True when the day has a record and none of the following six days has one
    private boolean hasRecordInNextDays(Date day) {
        boolean hasRecord = true;
        if (!hasRecordOn(day)) {
            hasRecord = false;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(day);
            // Only the next six days are checked, so a record exactly seven days later does not
            // stop the animation.
            for (int i = 1; i < 7; i++) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                if (hasRecordOn(calendar.getTime())) {
                    hasRecord = false;
                    break;
                }
            }
        }
        return hasRecord;
    }

    private boolean hasRecordOn(Date day) {
        // Records are keyed by DateUtil.formatDate of the date. A null map counts as no records.
        return records != null && records.get(DateUtil.formatDate(day)) != null;
    }

}
