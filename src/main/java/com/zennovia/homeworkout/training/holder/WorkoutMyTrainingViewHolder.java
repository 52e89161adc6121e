/*
 * Makes the row's item view a horizontal list backed by a MyTrainingAdapter, and forwards card
 * taps as course clicks.
 */
package com.zennovia.homeworkout.training.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennovia.homeworkout.comm.BaseViewHolder;
import com.zennovia.homeworkout.training.adapter.MyTrainingAdapter;
import com.zennovia.homeworkout.training.adapter.TrainingAdapter;

/**
 * "My training" row of the Train tab: a horizontal list of the courses with records. A tapped card
 * goes to the listener.
 */
public class WorkoutMyTrainingViewHolder extends BaseViewHolder {
    public TrainingAdapter.OnCourseClickListener listener;
    public final MyTrainingAdapter adapter = new MyTrainingAdapter();

    public WorkoutMyTrainingViewHolder(View itemView) {
        super(itemView);
        // The item view must itself be the RecyclerView; any other view fails this cast.
        RecyclerView list = (RecyclerView) itemView;
        list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        // The listener field is read at tap time, so it can be set after construction; until it is
        // set, taps are dropped. The tapped position indexes adapter.courses.
        adapter.itemClickListener = (itemType, position, view) -> {
            if (listener != null) {
                listener.onCourseClick(view, adapter.courses.get(position));
            }
        };
    }
}
