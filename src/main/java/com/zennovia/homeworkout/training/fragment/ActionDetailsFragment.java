/*
 * Shows the detail page of the current exercise during a workout: its title, description, position
 * count and a frame animation, plus an optional banner ad. initData copies the current index,
 * total count and action from the WorkoutState singleton, and loadContent renders from those
 * copies. The animation started in loadContent is stopped in onDestroy. The banner is attached at
 * load time or later, when a String event equal to TYPE_SHOW_BANNER reaches onShowBanner.
 */
package com.zennovia.homeworkout.training.fragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.ActionAnimations;
import com.zennovia.homeworkout.util.Logger;
import com.zennovia.homeworkout.comm.BaseFragment;
import com.zennovia.homeworkout.comm.MvpBase.BasePresenter;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.bus.event.PageEvent;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.training.ActionMainActivity;
import com.zennovia.homeworkout.training.contract.TrainingView;
import com.zennovia.homeworkout.training.helper.TrainingFormatter;
import com.zennovia.homeworkout.training.helper.WorkoutState;
import com.zennovia.homeworkout.training.presenter.WorkoutPresenter;
import com.mvp.base.view.HostContextProvider;
import com.squareup.otto.Subscribe;

/**
 * 动作详情
 */

public class ActionDetailsFragment extends BaseFragment implements HostContextProvider, TrainingView {

    @BindView(R.id.txt_action_count)
    TextView mActionCountTv;

    @BindView(R.id.txt_action_desc)
    TextView mActionDescTv;

    @BindView(R.id.txt_action_title)
    TextView mActionTitleTv;

    @BindView(R.id.image_animation)
    ImageView mActionAnimIv;

    @BindView(R.id.btn_action_switch_last)
    View mLastView;

    @BindView(R.id.btn_action_switch_next)
    View mNextView;

    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;


    /**
     * These stay 0, and sportsAction stays null, until initData runs; with a null action
     * loadContent renders nothing.
     */
    private int currentIndex = 0;
    private int totalCount = 0;

    private SportsAction sportsAction;
    /**
     * Kept so onDestroy can stop the same drawable that loadContent started.
     */
    private AnimationDrawable animation;

    @Override
    public Context getHostContext() {
        return getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_action_details;
    }

    @Override
    protected void initData() {
        super.initData();
        // Snapshot values: later changes to WorkoutState reach this fragment only when initData
        // runs again.
        currentIndex = WorkoutState.getInstance().currentIndex;
        totalCount = WorkoutState.getInstance().actionCount;
        sportsAction = WorkoutState.getInstance().currentAction;
    }

    @Override
    protected void loadContent() {
        // Without a current action every view keeps its layout defaults and no animation or ad is
        // set up.
        if (ActionValidator.isNotNull(sportsAction)){
            Logger.logAction(context, sportsAction);
            // 动画开关
            mActionAnimIv.setVisibility(View.INVISIBLE);

            // 标题
            TrainingFormatter.bindTitle(mActionTitleTv, sportsAction.getActionId());

            // 描述
            TrainingFormatter.bindDescription(mActionDescTv, sportsAction.getActionId());

            // 次数
            TrainingFormatter.bindCount(mActionCountTv, currentIndex, totalCount);

            // 动作切换
            TrainingFormatter.updateSwitchButtons(mLastView, mNextView, currentIndex, totalCount);

            // 隐藏： 上一个、下一个
            mLastView.setVisibility(View.GONE);
            // Both switch buttons are hidden after updateSwitchButtons has set them up, so they
            // end up GONE for any index and count.
            mNextView.setVisibility(View.GONE);

            // 广告
            if (getActivity() != null && ((ActionMainActivity) getActivity()).isBannerLoaded()) {
                ((ActionMainActivity) getActivity()).attachSecondaryAd(mBannerLayout);
            }

            // 动画
            mActionAnimIv.setVisibility(View.VISIBLE);
            // The image was kept invisible while the texts and ad were set, and is shown just
            // before the new animation is assigned and started.
            animation = ActionAnimations.createAnimation(sportsAction);
            mActionAnimIv.setImageDrawable(animation);
            animation.start();

        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new WorkoutPresenter();
    }

    @Override
    public boolean onBackPressed() {
        // Posts PageEvent(2) on each back press and returns false; the pause fragment posts 1 at
        // the same point.
        DataCleaner.post(new PageEvent(2));
        return false;
    }

    @OnClick(R.id.iv_toolbar_back)
    public void onClose() {
        // Sends the toolbar back button into the activity's onBackPressed, the same entry point
        // the hardware back key uses.
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Stops the animation only if one was created and is still running, before the base
        // teardown.
        if (ActionValidator.isNotNull(animation) && animation.isRunning()){
            animation.stop();
        }
        super.onDestroy();
    }

    @Subscribe
    public void onShowBanner(final String type) {
        // Bus events are matched by string value, so any other String event is ignored here.
        if (TextUtils.equals(type, "TYPE_SHOW_BANNER")) {
            ((ActionMainActivity) getActivity()).attachSecondaryAd(mBannerLayout);
        }
    }
}
