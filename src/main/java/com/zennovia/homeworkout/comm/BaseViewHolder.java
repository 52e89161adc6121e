/*
 * ViewHolder base that binds a subclass's ButterKnife fields against the item view in its
 * constructor.
 */
package com.zennovia.homeworkout.comm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/** Binds the holder's @BindView fields to its item view. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
