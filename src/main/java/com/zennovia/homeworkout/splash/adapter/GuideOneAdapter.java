/*
 * Supplies a fixed list of three guide pages to a RecyclerView, each showing a background image
 * and a title. The constructor builds the list once from CourseHelper indices 0 to 2.
 * onCreateViewHolder inflates the item layout, and onBindViewHolder copies the item at the bound
 * position into the holder's two views.
 */
package com.zennovia.homeworkout.splash.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseAdapter;
import com.zennovia.homeworkout.comm.BaseViewHolder;
import com.zennovia.homeworkout.data.helper.CourseHelper;
import com.zennovia.homeworkout.data.model.GuideItem;

import java.util.ArrayList;
import java.util.List;

public final class GuideOneAdapter extends BaseAdapter {

    /**
     * Filled only in the constructor, so getItemCount returns 3 for the adapter's whole life.
     */
    private List<GuideItem> items = new ArrayList<>();

    public GuideOneAdapter() {
        // Indices 0, 1 and 2 must each be valid for both CourseHelper lookups, image and title.
        GuideItem guideItem = new GuideItem();
        guideItem.imageRes = CourseHelper.getGuideImage(0);
        guideItem.title = CourseHelper.getGuideTitle(0);
        items.add(guideItem);

        guideItem = new GuideItem();
        guideItem.imageRes = CourseHelper.getGuideImage(1);
        guideItem.title = CourseHelper.getGuideTitle(1);
        items.add(guideItem);

        guideItem = new GuideItem();
        guideItem.imageRes = CourseHelper.getGuideImage(2);
        guideItem.title = CourseHelper.getGuideTitle(2);
        items.add(guideItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the inflater from attaching the view, since RecyclerView adds it
        // itself; the parent still supplies the layout params.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_one_view,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        // The base class binds first, then this adapter sets the image and title for the item at
        // the same position.
        super.onBindViewHolder(viewHolder, position);

        GuideItem item = items.get(position);

        // The image is applied as the view's background, not as its source drawable.
        viewHolder.mGuideImg.setBackgroundResource(item.imageRes);
        viewHolder.mTitleTv.setText(item.title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_guide_bg_img)
        ImageView mGuideImg;
        @BindView(R.id.item_guide_title_tv)
        TextView mTitleTv;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

    }

}
