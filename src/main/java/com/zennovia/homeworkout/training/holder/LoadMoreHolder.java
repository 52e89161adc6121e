/*
 * View holder exposing one RelativeLayout, found by the common_loading_bottom_layout id and
 * assigned by LoadMoreHolder_ViewBinding.
 */
package com.zennovia.homeworkout.training.holder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseViewHolder;

public class LoadMoreHolder extends BaseViewHolder {

    @BindView(R.id.common_loading_bottom_layout)
    public RelativeLayout mRelativeLayout;

    public LoadMoreHolder(View itemView) {
        super(itemView);
    }
}
