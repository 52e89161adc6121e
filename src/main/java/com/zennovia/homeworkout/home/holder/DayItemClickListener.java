/*
 * Forwards a tap to the holder's OnDayClickListener, with the position given when this listener
 * was built. The listener field is read at tap time, so one set after binding still counts. When
 * it is null, the tap is ignored.
 */
package com.zennovia.homeworkout.home.holder;

import android.view.View;

/** Hands a tap on a day to the holder's listener, with the position of the bind. */
public final class DayItemClickListener implements View.OnClickListener {
    private final DayViewHolder holder;
    private final int position;

    public DayItemClickListener(DayViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (holder.onDayClickListener != null) {
            holder.onDayClickListener.onDayClick(position);
        }
    }
}
