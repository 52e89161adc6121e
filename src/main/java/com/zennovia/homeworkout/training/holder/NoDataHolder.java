/*
 * View holder exposing a layout, an image and a text view by their common_no_data ids. The fields
 * are set by NoDataHolder_ViewBinding, and the constructor only passes the item view to
 * BaseViewHolder.
 */
package com.zennovia.homeworkout.training.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseViewHolder;

public class NoDataHolder extends BaseViewHolder {

    @BindView(R.id.common_no_data_layout)
    public RelativeLayout mRelativeLayout;
    @BindView(R.id.common_no_data_img)
    public ImageView mImageView;
    @BindView(R.id.common_no_data_txt)
    public TextView mTextView;

    public NoDataHolder(View itemView) {
        super(itemView);
    }
}
