/*
 * Base adapter that holds its own copy of the item list: setData replaces all items and refreshes
 * the whole list. Subclasses only create holders and bind one item each. The view type is ignored,
 * so every row comes from the same createViewHolder.
 */
package com.zennovia.homeworkout.comm.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Shows one row of mLayoutId for each item given to setData. */
public abstract class ContextRecyclerAdapter extends RecyclerView.Adapter<RecyclerItemHolder> {

    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;

    protected int mLayoutId;

    private final List<Object> items = new ArrayList<>();

    public ContextRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<?> data) {
        // Clearing and then copying means later changes to the caller's list do not reach the
        // adapter; a null list throws in addAll after the clear has already emptied the items.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    protected abstract RecyclerItemHolder createViewHolder(ViewGroup parent);

    protected abstract void bindViewHolder(RecyclerItemHolder holder, Object data);

    @Override
    public RecyclerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerItemHolder holder, int position) {
        bindViewHolder(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
