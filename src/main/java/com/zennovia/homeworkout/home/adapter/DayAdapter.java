/*
 * Binds a list of DayInfo entries into day rows inflated from item_sport_day, one row per list
 * element. Each bind sets the row's title, text color, completion icon and selected state from its
 * DayInfo. It also installs two click paths: a DayItemClickListener on the row layout, and a
 * DayClickBridge on the holder that forwards to this adapter's public onDayClickListener. Callers
 * fill days and assign onDayClickListener directly.
 */
package com.zennovia.homeworkout.home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseAdapter;
import com.zennovia.homeworkout.data.model.DayInfo;
import com.zennovia.homeworkout.home.holder.DayItemClickListener;
import com.zennovia.homeworkout.home.holder.DayViewHolder;
import com.zennovia.homeworkout.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public final class DayAdapter extends BaseAdapter {

    /**
     * DayClickBridge reads this at click time, so it may be assigned after rows are bound; while
     * it is null, holder clicks are dropped.
     */
    public          DayViewHolder.OnDayClickListener onDayClickListener;
    public         List<DayInfo> days = new ArrayList<>();
    public         int      selectedDay;

    @Override
    public final int getItemCount() {
        return this.days.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        DayViewHolder dayViewHolder = (DayViewHolder) viewHolder;
        DayInfo dayInfo = this.days.get(position);
        dayViewHolder.dayLayout.setOnClickListener(new DayItemClickListener(dayViewHolder, position));
        // The day number is passed as the format argument of tool_large_day_title.
        dayViewHolder.dayTv.setText(DimenUtils.getString(R.string.tool_large_day_title, dayInfo.day));
        dayViewHolder.dayTv.setTextColor(FitApplication.getInstance().getResources().getColor(dayInfo.dayColorRes));
        dayViewHolder.dayCompleteIv.setImageResource(dayInfo.completeIconRes);
        dayViewHolder.dayLayout.setSelected(dayInfo.selected);
        dayViewHolder.onDayClickListener = new DayClickBridge(this);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new DayViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sport_day, viewGroup, false));
    }
}
