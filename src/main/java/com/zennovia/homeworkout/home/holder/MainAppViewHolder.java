/*
 * Holds the three views of an app card. MainAppViewHolder_ViewBinding fills them by id from the
 * card's view and clears them again on unbind.
 */
package com.zennovia.homeworkout.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseViewHolder;

/** An app card of the home stage: its image and an open/install label on the left or right. */
public final class MainAppViewHolder extends BaseViewHolder {

    @BindView(R.id.main_app_bg_img)
    public ImageView mBgImg;
    @BindView(R.id.main_app_left_tv)
    public TextView mLeftTv;
    @BindView(R.id.main_app_right_tv)
    public TextView mRightTv;

    public MainAppViewHolder(View itemView) {
        super(itemView);
    }
}
