/*
 * Shows the pause screen of a running workout: the elapsed time, the current exercise's title and
 * a progress line, plus a native ad placed through the hosting ActionMainActivity. loadContent
 * reads WorkoutState directly each time it runs rather than keeping copies. The close and continue
 * buttons both leave through the activity's back handling, and continue also logs an analytics
 * event. The activity's pauseAdClosed flag is shared state: onDestroy reloads the pause ad when
 * the flag is set, then clears it.
 */
package com.zennovia.homeworkout.training.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.DateUtil;
import com.zennovia.homeworkout.util.analytics.Analytics;
import com.zennovia.homeworkout.comm.BaseFragment;
import com.zennovia.homeworkout.comm.MvpBase.BasePresenter;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.bus.event.PageEvent;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.training.ActionMainActivity;
import com.zennovia.homeworkout.training.contract.CourseView;
import com.zennovia.homeworkout.training.helper.TrainingFormatter;
import com.zennovia.homeworkout.training.helper.WorkoutState;
import com.zennovia.homeworkout.training.presenter.PlanPresenter;
import com.zennovia.homeworkout.training.widget.ProgressLine;
import com.mvp.base.view.HostContextProvider;
import com.squareup.otto.Subscribe;

/**
 * 暂停
 */

public class ActionPauseFragment extends BaseFragment implements HostContextProvider, CourseView {

    @BindView(R.id.tv_workout_title)
    TextView mTitleTv;

    @BindView(R.id.tv_workout_pause_time)
    TextView mPauseTimeTv;

    @BindView(R.id.progressline)
    ProgressLine mProgressLine;


    @BindView(R.id.native_layout)
    FrameLayout mNativeLayout;
    @Override
    public Context getHostContext() {
        // The cast requires the host to be an ActionMainActivity; the other methods cast the same
        // way.
        return (ActionMainActivity) getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_pause;
    }

    @Override
    protected void loadContent() {
        SportsAction sportsAction = WorkoutState.getInstance().currentAction;
        // Nothing is shown, the ad included, when there is no current action.
        if (ActionValidator.isNotNull(sportsAction)){
            mPauseTimeTv.setText(DateUtil.formatTime(WorkoutState.getInstance().totalSeconds));
            TrainingFormatter.bindTitle(mTitleTv, sportsAction.getActionId());
            // The progress line is drawn from the exercise index, currentSecond and the action's
            // own getTime value.
            TrainingFormatter.updateProgressLine(mProgressLine,
                    WorkoutState.getInstance().currentIndex,
                    WorkoutState.getInstance().currentSecond,
                    sportsAction.getTime());

            ((ActionMainActivity)getActivity()).showPauseNative(mNativeLayout);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new PlanPresenter();
    }

    @Override
    public boolean onBackPressed() {
        // Posts PageEvent(1), where the details fragment posts 2, and returns false.
        DataCleaner.post(new PageEvent(1));
        return false;
    }

    @OnClick(R.id.ic_pause_close)
    public void onClose() {
        ((ActionMainActivity)getActivity()).onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ActionMainActivity activity = (ActionMainActivity) getActivity();
        // Runs after the base teardown. If the pause ad was closed during this visit, it is
        // reloaded and the flag reset, so the next pause screen has an ad loaded again.
        if (activity.pauseAdClosed){
            activity.pauseNative.reload();
            activity.pauseAdClosed = false;
        }
    }

    @OnClick(R.id.ic_pause_restore)
    public void onPauseRestore() {
        // Only this button logs an event; apart from that it behaves like onClose.
        Analytics.getInstance().logEvent("click_pause_continue");
        ((ActionMainActivity)getActivity()).onBackPressed();
    }

    @Subscribe
    public void onShowNative(final String type) {
        // A String event equal to TYPE_SHOW_NATIVE repeats the ad placement that loadContent
        // performs.
        if (TextUtils.equals(type, "TYPE_SHOW_NATIVE")) {
            ((ActionMainActivity) getActivity()).showPauseNative(mNativeLayout);
        }
    }
}
