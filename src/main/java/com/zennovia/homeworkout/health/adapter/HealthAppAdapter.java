/*
 * Shows app-promotion rows in a RecyclerView, where each AppItem in apps fills one row with three
 * tiles: left, center and right. Rows are inflated from item_health_applist into a
 * HealthAppViewHolder. Binding passes each slot's app id, image, color and link, together with
 * that slot's own views, to the holder's bindApp.
 */
package com.zennovia.homeworkout.health.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseAdapter;
import com.zennovia.homeworkout.data.model.AppItem;
import com.zennovia.homeworkout.health.holder.HealthAppViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class HealthAppAdapter extends BaseAdapter {
    /**
     * Rows to show. Callers fill or replace this list directly, and this class does not watch it
     * for changes.
     */
    public List<AppItem> apps = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because onCreateViewHolder below only builds HealthAppViewHolder
        // instances.
        HealthAppViewHolder appHolder = (HealthAppViewHolder) holder;
        AppItem app = this.apps.get(position);
        appHolder.bindApp(app.left_app_id, app.left_res_id, app.left_color_id, app.left_click_url, appHolder.mLeftLayout, appHolder.mLeftBgImg, appHolder.mLeftTextBgView, appHolder.mLeftRightTv);
        appHolder.bindApp(app.center_app_id, app.center_res_id, app.center_color_id, app.center_click_url, appHolder.mCenterLayout, appHolder.mCenterBgImg, appHolder.mCenterTextBgView, appHolder.mCenterRightTv);
        appHolder.bindApp(app.right_app_id, app.right_res_id, app.right_color_id, app.right_click_url, appHolder.mRightLayout, appHolder.mRightBgImg, appHolder.mRightTextBgView, appHolder.mRightRightTv);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HealthAppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_applist, parent, false));
    }
}
