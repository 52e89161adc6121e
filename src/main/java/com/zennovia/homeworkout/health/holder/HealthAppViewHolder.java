/*
 * Holds the views of one three-slot app row and binds one slot per call. bindApp checks whether
 * the slot's app is installed, sets the tile image, tints the text background with the slot color
 * and labels it open or install. A click then launches the installed app or opens its store page.
 */
package com.zennovia.homeworkout.health.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseViewHolder;
import com.zennovia.homeworkout.home.widget.TrapezoidalView;
import com.zennovia.homeworkout.util.AppLauncher;
import com.zennovia.homeworkout.util.AppStoreUtils;
import com.zennovia.homeworkout.util.AppUtils;

public class HealthAppViewHolder extends BaseViewHolder {
    /**
     * These fields are set by HealthAppViewHolder_ViewBinding from the row layout ids, and its
     * unbind sets them back to null.
     */
    @BindView(R.id.center_bg_img)
    public ImageView mCenterBgImg;
    @BindView(R.id.center_layout)
    public View mCenterLayout;
    @BindView(R.id.center_right_tv)
    public TextView mCenterRightTv;
    @BindView(R.id.center_text_bg_view)
    public TrapezoidalView mCenterTextBgView;
    @BindView(R.id.left_bg_img)
    public ImageView mLeftBgImg;
    @BindView(R.id.left_layout)
    public View mLeftLayout;
    @BindView(R.id.left_right_tv)
    public TextView mLeftRightTv;
    @BindView(R.id.left_text_bg_view)
    public TrapezoidalView mLeftTextBgView;
    @BindView(R.id.right_bg_img)
    public ImageView mRightBgImg;
    @BindView(R.id.right_layout)
    public View mRightLayout;
    @BindView(R.id.right_right_tv)
    public TextView mRightRightTv;
    @BindView(R.id.right_text_bg_view)
    public TrapezoidalView mRightTextBgView;

    public HealthAppViewHolder(View view) {
        super(view);
    }

    public final void bindApp(final String appId, int resId, int colorId, final String clickUrl, View appLayout, ImageView bgImg, TrapezoidalView textBgView, TextView appRightTv) {
        // Checked once per bind and captured by the click handler, so an app installed or removed
        // after binding keeps the old click action and label until the row is bound again.
        final boolean isInstalled = AppUtils.isAppInstalled(appId);
        // A new listener is set on every bind, replacing the one left over from the item this
        // recycled view showed before.
        appLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (isInstalled) {
                    AppLauncher.openApp(appId);
                } else {
                    AppStoreUtils.openAppStore(clickUrl, appId);
                }
            }
        });
        bgImg.setImageResource(resId);
        textBgView.setColor(FitApplication.getInstance().getResources().getColor(colorId));
        appRightTv.setText(isInstalled? R.string.common_open_des:R.string.common_install_des);
    }
}
