/*
 * Shows a list of AppInfo cards inflated from item_main_applist, each with a background image and
 * one action label. On every bind it asks AppUtils whether the app's package is installed. It
 * picks the open or install text from that answer and passes the same flag to the card's
 * MainAppClickListener. The label goes on the left or right TextView depending on labelPosition,
 * and the other view is hidden.
 */
package com.zennovia.homeworkout.home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseAdapter;
import com.zennovia.homeworkout.data.model.AppInfo;
import com.zennovia.homeworkout.home.holder.MainAppClickListener;
import com.zennovia.homeworkout.home.holder.MainAppViewHolder;
import com.zennovia.homeworkout.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class MainAppAdapter extends BaseAdapter {

    public         List<AppInfo> apps = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        MainAppViewHolder mainAppViewHolder = (MainAppViewHolder) viewHolder;
        AppInfo appInfo = this.apps.get(position);
        // This is checked on each bind rather than cached, so rebinding a card updates its label
        // after the app is installed or removed.
        boolean installed = AppUtils.isAppInstalled(appInfo.packageName);
        mainAppViewHolder.itemView.setOnClickListener(new MainAppClickListener(mainAppViewHolder, installed, appInfo));
        int labelRes = R.string.common_install_des;
        if (installed) {
            labelRes = R.string.common_open_des;
        }
        mainAppViewHolder.mBgImg.setImageResource(appInfo.bgImageRes);
        // A label position of 1 puts the label on the left side
        if (appInfo.labelPosition == 1) {
            mainAppViewHolder.mLeftTv.setBackgroundResource(appInfo.labelBgRes);
            mainAppViewHolder.mLeftTv.setVisibility(View.VISIBLE);
            mainAppViewHolder.mLeftTv.setText(labelRes);
            mainAppViewHolder.mRightTv.setVisibility(View.GONE);
            // Returning here keeps the right-side setup below from running. Both views get an
            // explicit visibility because recycled holders keep the state of their last item.
            return;
        }
        // Any labelPosition other than 1, including 0, shows the label on the right.
        mainAppViewHolder.mLeftTv.setVisibility(View.GONE);
        mainAppViewHolder.mRightTv.setBackgroundResource(appInfo.labelBgRes);
        mainAppViewHolder.mRightTv.setVisibility(View.VISIBLE);
        mainAppViewHolder.mRightTv.setText(labelRes);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MainAppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_applist, viewGroup, false));
    }
}
