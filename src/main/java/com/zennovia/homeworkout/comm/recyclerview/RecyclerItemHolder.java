/*
 * Plain ViewHolder with no binding of its own, used as the row type of ContextRecyclerAdapter.
 */
package com.zennovia.homeworkout.comm.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A row of a ContextRecyclerAdapter. */
public class RecyclerItemHolder extends RecyclerView.ViewHolder {

    public RecyclerItemHolder(View itemView) {
        super(itemView);
    }
}
