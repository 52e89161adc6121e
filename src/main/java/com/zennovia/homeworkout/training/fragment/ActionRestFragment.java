/*
 * Runs a rest countdown and previews the next action. initData copies the rest length and the next
 * action from the WorkoutState singleton. loadContent speaks the start prompt, starts the
 * presenter's countdown and fills in the next action's name and image, the music switch and, if
 * one is loaded, a native ad from ActionMainActivity. The presenter reports back through
 * showCount, showStatus and leaveRest, and currentTime is the shared remaining count that pause,
 * resume and add-time restart from. Skip and leaveRest both exit through the activity's back
 * press.
 */
package com.zennovia.homeworkout.training.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseFragment;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.event.model.MusicCommandEvent;
import com.zennovia.homeworkout.data.bus.event.PageEvent;
import com.zennovia.homeworkout.data.local.ActionNameFormatter;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.image.ImageLoader;
import com.zennovia.homeworkout.training.ActionMainActivity;
import com.zennovia.homeworkout.training.contract.RecordContract;
import com.zennovia.homeworkout.training.presenter.ReadyCountdownPresenter;
import com.zennovia.homeworkout.training.helper.TrainingFormatter;
import com.zennovia.homeworkout.training.helper.WorkoutState;
import com.zennovia.homeworkout.training.widget.CircleProgressAndTextView;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.AppSetup;
import com.zennovia.homeworkout.util.DimenUtils;
import com.zennovia.homeworkout.util.SharedPrefs;

//Fragment for the rest between actions
public class ActionRestFragment extends BaseFragment implements RecordContract.RecordView {

    @BindView(R.id.tv_workout_rest_progress)
    CircleProgressAndTextView mCircleProgressTv;
    @BindView(R.id.tv_next_action_info)
    TextView mNextActionTv;
    @BindView(R.id.fiv_action)
    ImageView mActionFiv;
    @BindView(R.id.iv_music_switch)
    ImageView mMusicSwitchIv;
    @BindView(R.id.native_layout)
    FrameLayout mNativeLayout;

    /**
     * Rest length read from WorkoutState in initData; only the first countdown in loadContent
     * starts from it.
     */
    private int restTime = 0;
    /**
     * Remaining count, kept in step by showCount, so add-time and resume continue from where the
     * countdown stood.
     */
    private int currentTime = 0;
    private SportsAction nextAction;
    /**
     * Read by onBackPressed; while it is false, leaving speaks the rest-stop prompt.
     */
    private boolean isFinished;

    @Override
    public void showCount(int count) {
        //Update current remaining time
        currentTime = count;
        // Shown with a trailing double quote, so a count of 15 displays as 15".
        mCircleProgressTv.setText(count + "\"");
    }

    @Override
    public void showStatus(String status) {
        //speak the text
        FitApplication.getInstance().speak(status);
    }

    @Override
    public void leaveRest() {
        // Leaves by the same path the skip button uses, the activity's back press.
        getActivity().onBackPressed();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_rest;
    }

    @Override
    protected void initData() {
        super.initData();
        restTime = WorkoutState.getInstance().restTime;
        nextAction = WorkoutState.getInstance().nextAction;
        // currentTime starts equal to restTime, so a resume before the first tick restarts the
        // full rest.
        currentTime = restTime;
    }

    @Override
    protected void loadContent() {
        //start voice
        if (AppSetup.isSpeakEnabled())
            FitApplication.getInstance().speak(AppSetup.getString(R.string.tts_action_rest_start));

        //set progress and set text
        ((RecordContract.RecordPresenter) presenter).startCountdown(restTime);
        // Progress and text are set here directly so the ring shows the full rest before the first
        // tick reaches showCount.
        mCircleProgressTv.setProgress(restTime);
        mCircleProgressTv.setText(restTime + "\"");

        // The position shown is currentIndex + 1 of actionCount, so index 2 of 8 shows 3 and 8. An
        // exception at any step ends this block, so the steps after it, the ad included, are
        // skipped.
        try {
            //update next action information
            String nextActionName = DimenUtils.getString(R.string.action_rest_next_action_name,
                    String.valueOf(WorkoutState.getInstance().currentIndex + 1), String.valueOf(WorkoutState.getInstance().actionCount),
                    ActionNameFormatter.getName(nextAction.getActionId()));
            mNextActionTv.setText(nextActionName);
            Bitmap nextActionBitmap = ActionValidator.loadBitmap(ImageLoader.getFullPath(nextAction.getImagePath()));
            mActionFiv.setImageBitmap(nextActionBitmap);
            TrainingFormatter.updateMusicSwitch(mMusicSwitchIv);
            ActionMainActivity activity = (ActionMainActivity) getActivity();
            // The ad is shown only if it has already loaded; restAdClosed then marks it for reload
            // in onDestroy.
            if (activity.restNative.isReady()) {
                activity.restNative.show(mNativeLayout);
                activity.restAdClosed = true;
            }
        } catch (Exception e){}


    }

    @Override
    protected MvpBase.BasePresenter createPresenter() {
        // Every cast of presenter to RecordContract.RecordPresenter in this class relies on this
        // ReadyCountdownPresenter implementing that interface.
        return new ReadyCountdownPresenter();
    }

    @Override
    public boolean onBackPressed() {
        // The stop prompt depends on isFinished, but PageEvent 0 is posted and false returned in
        // every case.
        if (!isFinished)
            FitApplication.getInstance().speak(AppSetup.getString(R.string.tts_action_rest_stop));
        DataCleaner.post(new PageEvent(0));
        return false;
    }

    @OnClick(R.id.add_time)
    public void onAddTime() {
        // Adds 20 to the remaining count and restarts the countdown from the new value, so 12 left
        // becomes 32.
        currentTime += 20;
        ((RecordContract.RecordPresenter) presenter).startCountdown(currentTime);
        mCircleProgressTv.setProgress(currentTime);
        mCircleProgressTv.setText(currentTime + "\"");
    }

    @Override
    public void onDestroy() {
        ((RecordContract.RecordPresenter) presenter).detachView();
        // The presenter is detached before super.onDestroy. The ad is reloaded and the flag
        // cleared only if this rest screen showed the ad.
        super.onDestroy();
        ActionMainActivity activity = (ActionMainActivity) getActivity();
        if (activity.restAdClosed) {
            activity.restNative.reload();
            activity.restAdClosed = false;
        }
    }

    @OnClick(R.id.iv_music_switch)
    public void onMusicSwitch() {
        // MusicStatic defaults to true. Each tap flips it, sets the selected state to match and
        // posts MusicCommandEvent 1 for on or 0 for off.
        if (SharedPrefs.getInstance().getBoolean("MusicStatic", true)) {
            SharedPrefs.getInstance().putBoolean("MusicStatic", false);
            mMusicSwitchIv.setSelected(false);
            DataCleaner.post(new MusicCommandEvent(0));
        } else {
            SharedPrefs.getInstance().putBoolean("MusicStatic", true);
            mMusicSwitchIv.setSelected(true);
            DataCleaner.post(new MusicCommandEvent(1));
        }
    }


    @Override
    public void onPause() {
        // On pause the presenter's stopCountdown is called.
        super.onPause();
        ((RecordContract.RecordPresenter) presenter).stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RecordContract.RecordPresenter) presenter).startCountdown(currentTime);
        // Restarts from currentTime, so a countdown paused at 7 resumes at 7 rather than at
        // restTime.
        mCircleProgressTv.setProgress(currentTime);
        mCircleProgressTv.setText(currentTime + "\"");
    }

    @OnClick(R.id.view_skip)
    public void onSkip() {
        // Skip leaves the same way leaveRest does.
        getActivity().onBackPressed();
    }
}
