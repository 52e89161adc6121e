/*
 * Calls the abstract onLoadMore from the scroll events of a RecyclerView laid out by a
 * LinearLayoutManager. It does this by comparing the last visible position with the adapter's item
 * count.
 */
package com.zennovia.homeworkout.comm.recyclerview.scroll;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** Asks for the next page when a downward scroll shows the adapter's last row. */
public abstract class LoadMoreListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;

    private final RecyclerView.Adapter adapter;

    public LoadMoreListener(LinearLayoutManager layoutManager, RecyclerView.Adapter adapter) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy > 0 limits the check to downward scrolls. Because of >=, with 20 items every scroll
        // step made while position 19 is visible calls onLoadMore, not only the first. With an
        // empty adapter the bound is -1, and NO_POSITION (-1) also passes.
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            onLoadMore();
        }
    }
}
