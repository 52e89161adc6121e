/*
 * Forwards a day holder's click position to the owning DayAdapter's listener, looking the listener
 * up on every click so a later reassignment takes effect.
 */
package com.zennovia.homeworkout.home.adapter;

import com.zennovia.homeworkout.home.holder.DayViewHolder;

final class DayClickBridge implements DayViewHolder.OnDayClickListener {
    private final DayAdapter adapter;

    DayClickBridge(DayAdapter dayAdapter) {
        this.adapter = dayAdapter;
    }

    @Override
    public final void onDayClick(int position) {
        DayAdapter dayAdapter = this.adapter;
        // No listener assigned yet means the click is ignored.
        if (dayAdapter.onDayClickListener != null) {
            dayAdapter.onDayClickListener.onDayClick(position);
        }
    }
}
