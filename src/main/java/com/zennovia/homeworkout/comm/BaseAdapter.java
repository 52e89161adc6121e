/*
 * Base RecyclerView adapter that wires a row tap to itemClickListener during binding, passing the
 * view type and position.
 */
package com.zennovia.homeworkout.comm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reports a tap on a row to itemClickListener with the row's view type, position and view.
 * Subclasses call super.onBindViewHolder before binding their own views.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int itemType, int position, View view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Type and position are fixed when the row is bound, while the listener is read at tap
        // time, so a listener set after binding still receives taps.
        final int itemType = getItemViewType(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(itemType, position, view);
                }
            }
        });
    }
}
