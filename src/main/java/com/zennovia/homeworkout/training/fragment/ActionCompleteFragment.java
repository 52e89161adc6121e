/*
 * Shows the end-of-workout screen. On loadContent it leaves fullscreen, shows a ready
 * interstitial, moves the banner into this layout, speaks a completion phrase and fills the
 * summary from the WorkoutState singleton. If that state has no course record it just finishes the
 * activity. The presenter's view callbacks then set the summary, the reminder row and growth
 * counts, and showSummary saves the share card image 500 ms later, which the share methods read
 * back. onClose saves the reminder, opens TrainRecordingActivity, and clears CourseSelection and
 * WorkoutState. Both are read by nearly every method here, so they must stay filled until onClose.
 */
package com.zennovia.homeworkout.training.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.ads.InterstitialAd;
import com.zennovia.homeworkout.comm.BaseDialog;
import com.zennovia.homeworkout.comm.BaseFragment;
import com.zennovia.homeworkout.comm.CommActivity;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.helper.CourseHelper;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.health.widget.AddWeightDiaLog;
import com.zennovia.homeworkout.home.model.CompleteCourse;
import com.zennovia.homeworkout.training.ActionMainActivity;
import com.zennovia.homeworkout.training.TrainRecordingActivity;
import com.zennovia.homeworkout.training.contract.TrainingPlanContract;
import com.zennovia.homeworkout.training.session.CourseSelection;
import com.zennovia.homeworkout.training.helper.TrainingFormatter;
import com.zennovia.homeworkout.training.factory.TrainingSummaryFactory;
import com.zennovia.homeworkout.training.helper.WorkoutState;
import com.zennovia.homeworkout.training.model.TrainingSummary;
import com.zennovia.homeworkout.training.presenter.ReminderPresenter;
import com.zennovia.homeworkout.training.widget.WonderfulDialog;
import com.zennovia.homeworkout.util.AnimUtils;
import com.zennovia.homeworkout.util.AppUtils;
import com.zennovia.homeworkout.util.DateUtil;
import com.zennovia.homeworkout.util.DimenUtils;
import com.zennovia.homeworkout.util.DisposableUtils;
import com.zennovia.homeworkout.util.Logger;
import com.zennovia.homeworkout.util.ShareImageUtils;
import com.zennovia.homeworkout.util.ShareIntentUtils;
import com.zennovia.homeworkout.util.SharedPrefs;
import com.zennovia.homeworkout.util.analytics.Analytics;
import com.zennovia.homeworkout.utils.analytics.AnalyticsTracker;
import com.zennovia.homeworkout.view.ShareCard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Registered as the interstitial's listener and as the WonderfulDialog listener, and it implements
 * the plan view contract that the presenter created below drives.
 */
public class ActionCompleteFragment extends BaseFragment implements InterstitialAd.Listener,
        BaseDialog.DialogListener, TrainingPlanContract.TrainingPlanView {

    @BindView(R.id.share_card)
    ShareCard mShareCard;
    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;
    @BindView(R.id.ivLight)
    RadioButton mIvLight;
    @BindView(R.id.ivModerate)
    RadioButton mIvModerate;
    @BindView(R.id.ivHard)
    RadioButton mIvHard;
    @BindView(R.id.txt_time)
    TextView mCompleteTimeTv;
    @BindView(R.id.txt_group)
    TextView mCompleteGroupTv;
    @BindView(R.id.txt_kcal)
    TextView mCompleteKcalTv;
    @BindView(R.id.complete_reminder_switch)
    SwitchCompat mCompleteReminderSwitch;
    @BindView(R.id.complete_day_tet)
    TextView mCompleteDayTet;
    @BindView(R.id.complete_type_tet)
    TextView mCompleteTypeTet;
    @BindView(R.id.complete_motion_woman)
    ImageView mCompleteMotionWoman;

    @BindView(R.id.reminder_time)
    TextView mReminderTime;
    @BindView(R.id.reminder_layout)
    RelativeLayout mReminderLayout;

    /**
     * Kept so that a second playWomanAnimation call can cancel a run still in progress before
     * starting a new one.
     */
    private ValueAnimator timeAnimator;
    /**
     * Total days parsed from the summary; stays 0 when the summary's text is empty.
     */
    private int parsedValue = 0;
    /**
     * Text written to the kcal views; "0" until showSummary copies WorkoutState.calories into it.
     */
    private String kcal = "0";
    private BottomSheetDialog shareDialog;
    /**
     * Taken from the summary's todayFirst flag and passed on to TrainRecordingActivity only when
     * onClose sees the final day.
     */
    private boolean startWithAnimation;

    /**
     * Label of the last feeling chosen; null until a button is tapped, and reported once in
     * onDestroyView.
     */
    private String difficulty;

    /**
     * Pending 500 ms timer that saves the share image; disposed in onDestroyView.
     */
    private Disposable dataSubscription;

    private String courseName = "";
    private int difficultyLevel = 0;
    private int lastDifficultyLevel = 0;
    private int countDelta = 0;
    private int totalCount = 0;
    /**
     * Set to true once an UPDATE_WEIGHT_DIALOG event arrives.
     */
    private boolean weightUpdated = false;

    @Override
    public final boolean isReminderChecked() {
        return mCompleteReminderSwitch.isChecked();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_action_complete;
    }

    @Override
    protected final MvpBase.BasePresenter createPresenter() {
        // Every cast of presenter to TrainingPlanContract.TrainingPlanPresenter in this class
        // relies on this being the instance returned here.
        return new ReminderPresenter();
    }

    @Override
    protected final void initViews() {
        super.initViews();
    }

    @Override
    protected final void loadContent() {
        // leave full screen mode
        CommActivity activity = (ActionMainActivity) getActivity();
        // Clearing FLAG_FULLSCREEN from the window attributes brings the status bar back, and
        // clearing FLAG_LAYOUT_NO_LIMITS keeps the layout within the screen bounds.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(attributes);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        ((ActionMainActivity) getActivity()).onWorkoutFinished();
        ((ActionMainActivity) getActivity()).setTrainingMode(false);

        ActionMainActivity mainActivity = (ActionMainActivity) getActivity();
        // The ad is shown only when it exists and reports ready, with this fragment as listener,
        // so closing it calls onClosed and starts the woman animation.
        if (mainActivity.completeInterstitial != null && mainActivity.completeInterstitial.isReady()) {
            mainActivity.completeInterstitial.listener = this;
            mainActivity.completeInterstitial.show();
        }

        // The earlier ad containers are emptied first, and this fragment's banner frame then
        // becomes the activity's third layout, where the loaded banner is shown.
        if (((ActionMainActivity) getActivity()).isBannerLoaded()) {
            ActionMainActivity bannerActivity = (ActionMainActivity) getActivity();
            if (bannerActivity.primaryAdLayout != null) {
                bannerActivity.primaryAdLayout.removeAllViews();
            }
            if (bannerActivity.secondaryAdLayout != null) {
                bannerActivity.secondaryAdLayout.removeAllViews();
            }
            bannerActivity.tertiaryAdLayout = mBannerLayout;
            bannerActivity.tertiaryAdLayout.setVisibility(View.VISIBLE);
            bannerActivity.bannerAd.show(bannerActivity.tertiaryAdLayout);
        }

        String trainComplete = getResources().getString(R.string.tts_action_complete);
        FitApplication.getInstance().speak(trainComplete);

        // Without a course record there is nothing to summarise, and later code such as onClose
        // reads that record, so the activity is closed at once.
        if (WorkoutState.getInstance().courseRecord == null) {
            getActivity().finish();
        } else {
            updateSummaryViews();
            // Every seventh day a dialog reports progress as a fraction of four weeks. Id 13 gives
            // days 2, factor 2 and "1/2"; id 20 gives 3, and since 4 % 3 != 0 it stays "3/4"; id
            // 27 gives "4/4", shown as the common_all text. Other days play the animation
            // directly.
            if ((WorkoutState.getInstance().courseRecord.getCourseId() + 1) % 7 == 0) {
                int weekDays = 4;
                int days = (WorkoutState.getInstance().courseRecord.getCourseId() + 1) / 7;
                int numerator = days;
                int denominator = weekDays;
                if (days > 1) {
                    if (weekDays % days == 0) {
                        int factor = weekDays / days;
                        numerator = days / factor;
                        denominator = weekDays / factor;
                    }
                }
                String weeks = String.valueOf(numerator) + ("/") + String.valueOf(denominator);
                if (numerator == denominator) {
                    weeks = getString(R.string.common_all);
                }
                WonderfulDialog dialog = new WonderfulDialog();
                dialog.content = getString(R.string.wonderful_content, weeks);
                dialog.listener = this;
                dialog.showDialog(getFragmentManager());
            } else {
                playWomanAnimation();
            }
            // Unless a reminder of this course is on (state 0), the reminder switch is turned on
            // and the current time offered as the reminder time.
            if (((TrainingPlanContract.TrainingPlanPresenter) presenter).checkReminderState() != 0) {
                mCompleteReminderSwitch.setChecked(true);
                ((TrainingPlanContract.TrainingPlanPresenter) presenter).pickCurrentTime();
            }
        }
    }

    @Override
    protected final void onLeavePage() {
        // If the base class throws while leaving the page, the activity is closed instead of
        // letting the exception escape.
        try {
            super.onLeavePage();
        } catch (Exception e) {
            getActivity().finish();
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Back press takes the same path as the toolbar back button.
        onClose();
        return true;
    }

    @Override
    public final void onFinishAnimation() {
        // Dialog callback; the animation starts after the seventh-day dialog, as it would have for
        // other days.
        playWomanAnimation();
    }

    @Override
    public final void onClosed() {
        playWomanAnimation();
    }

    @Override
    public final void onFailed() {
        //do nothing
    }

    @Override
    public final void onShown() {
        //do nothing
    }

    @OnClick(R.id.complete_current_layout)
    public void onClickCurrentLayout() {
        new AddWeightDiaLog().show(getFragmentManager(), "");
        Analytics.getInstance().logEvent("CLICK_COMPLETE_WEIGHT");
    }

    @OnClick(R.id.iv_toolbar_share)
    public void onClickShare() {
        // Each of the three icons in the bottom sheet gets its own listener bound to this
        // fragment; the sheet is kept in shareDialog so the share methods can dismiss it.
        shareDialog = new BottomSheetDialog(getActivity());
        View view = View.inflate(getActivity(), R.layout.dialog_share_bottom, null);
        view.findViewById(R.id.iv_success_facebook).setOnClickListener(new ActionCompleteSkipListener(this)); // share to facebook
        view.findViewById(R.id.ic_success_inc).setOnClickListener(new ActionCompleteFinishListener(this)); // share to instagram
        view.findViewById(R.id.ic_success_twitter).setOnClickListener(new ActionCompleteRetryListener(this)); // share to twitter
        shareDialog.setContentView(view);
        shareDialog.show();
    }

    @OnClick({R.id.layout_success_facebook, R.id.layout_success_inc, R.id.layout_success_twitter})
    public void onClickShare(View view) {
        // The same three shares are reachable from the layouts on the page itself, without opening
        // the sheet.
        switch (view.getId()) {
            case R.id.layout_success_facebook: // share to facebook
                shareToFacebook();
                break;
            case R.id.layout_success_inc: // share to instagram
                shareToInstagram();
                break;
            case R.id.layout_success_twitter: // share to twitter
                shareToTwitter();
                break;
        }
    }

    @OnClick(R.id.iv_toolbar_back)
    public void onClose() {
        ((TrainingPlanContract.TrainingPlanPresenter) presenter).saveReminder();

        // All values and extras are taken from the course record before WorkoutState is reset
        // below.
        int currentCourseType = WorkoutState.getInstance().courseRecord.getCourseType();
        int nextDayId = CourseHelper.getDayCount(currentCourseType);
        int currentDayId = WorkoutState.getInstance().courseRecord.getCourseId();
        Intent intent = new Intent(getActivity(), TrainRecordingActivity.class);

        // Only when the day count for this course type equals this record's id plus one (for
        // example 28 and id 27) does the intent carry the animation flag, the health-page flag and
        // a CompleteCourse for that type.
        if (nextDayId == currentDayId + 1) {
            intent.putExtra("START_WITH_ANIMATION", startWithAnimation);

            CompleteCourse completeCourse = new CompleteCourse();
            completeCourse.dayCount = nextDayId;
            completeCourse.courseType = currentCourseType;
            intent.putExtra("GO_HEALTH_PAGE", true);
            intent.putExtra("COMPLETE_COURSE", completeCourse);
        }

        intent.putExtra("EXTRA_IS_TOP", false);
        startActivity(intent);
        // Selection and workout state are cleared only after the intent is built, since it reads
        // them, and before the activity finishes.
        CourseSelection.getInstance().clear();
        WorkoutState.getInstance().reset();
        getActivity().finish();
    }

    /**
     * The image file is the one written by the deferred save in showSummary. If the Facebook app
     * is missing, a toast is shown instead.
     */
    final void shareToFacebook() { // share to facebook
        Analytics.getInstance().logEvent("click_share_fb");
        // The app is tested by package name; the dialog is dismissed whether or not the share
        // intent could be sent.
        String filePath = ShareImageUtils.getShareImageFile(getActivity()).getAbsolutePath();
        String desc = FitApplication.getInstance().getString(R.string.share_content_des);
        if (AppUtils.isAppInstalled(getActivity(), "com.facebook.katana")) {
            ShareIntentUtils.shareImage(getActivity(), "com.facebook.katana", filePath, desc);
        } else {
            Toast.makeText(getContext(), R.string.presenter_facebook_share_error, Toast.LENGTH_SHORT).show();
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    final void shareToInstagram() { // share to instagram
        Analytics.getInstance().logEvent("click_share_ins");
        // Same flow as the Facebook share, with Instagram's package name and error text.
        String filePath = ShareImageUtils.getShareImageFile(getActivity()).getAbsolutePath();
        String desc = FitApplication.getInstance().getString(R.string.share_content_des);
        if (AppUtils.isAppInstalled(getActivity(), "com.instagram.android")) {
            ShareIntentUtils.shareImage(getActivity(), "com.instagram.android", filePath, desc);
        } else {
            Toast.makeText(getContext(), R.string.presenter_instagram_share_error, Toast.LENGTH_SHORT).show();
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    final void shareToTwitter() { // share to twitter
        Analytics.getInstance().logEvent("click_share_tw");
        // Same flow as the Facebook share, with Twitter's package name and error text.
        String filePath = ShareImageUtils.getShareImageFile(getActivity()).getAbsolutePath();
        String desc = FitApplication.getInstance().getString(R.string.share_content_des);
        if (AppUtils.isAppInstalled(getActivity(), "com.twitter.android")) {
            ShareIntentUtils.shareImage(getActivity(), "com.twitter.android", filePath, desc);
        } else {
            Toast.makeText(getContext(), R.string.presenter_twitter_share_error, Toast.LENGTH_SHORT).show();
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @OnClick({R.id.ivLight, R.id.ivModerate, R.id.ivHard})
    public void onViewClicked(View view) {
        // Stopping all three buttons' animations first means only the button just tapped animates;
        // difficulty keeps only the latest choice.
        cancelViewAnimation(mIvLight);
        cancelViewAnimation(mIvModerate);
        cancelViewAnimation(mIvHard);
        switch (view.getId()) {
            case R.id.ivLight:
                // feel so light
                difficulty = getString(R.string.action_feel_light);
                mIvLight.startAnimation(AnimUtils.createClickAnimation());
                break;
            case R.id.ivModerate:
                // feel moderate
                difficulty = getString(R.string.action_feel_moderate);
                mIvModerate.startAnimation(AnimUtils.createClickAnimation());
                break;
            case R.id.ivHard:
                // feel so hard
                difficulty = getString(R.string.action_feel_hard);
                mIvHard.startAnimation(AnimUtils.createClickAnimation());
                break;
        }
    }

    private static void cancelViewAnimation(View view) {
        // Does nothing when the view has no animation; otherwise cancels it and detaches it so no
        // stale animation stays on the view.
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.cancel();
            view.setAnimation(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops the delayed share-image save when the view goes away before the 500
        // ms pass.
        DisposableUtils.dispose(dataSubscription);
        // Only a chosen feeling is reported; a null or empty difficulty sends nothing.
        if (!TextUtils.isEmpty(difficulty)) {
            String difficultyString = difficulty;
            Map<String, Object> params = new HashMap<>();
            params.put("USER_CLICK_DIFFICULTY", difficultyString);
            AnalyticsTracker.trackEvent("select_difficulty", params);
        }
    }

    @Override
    public final Context getContext() {
        return getActivity();
    }

    /**
     * Called from loadContent, showSummary and showGrowth, and each time it rewrites both the
     * summary texts and the share card from the current WorkoutState and the kcal field.
     */
    private void updateSummaryViews() {
        int time = WorkoutState.getInstance().totalSeconds;
        String displayTime = DateUtil.formatTime(time);
        mCompleteTimeTv.setText(displayTime);


        int group = WorkoutState.getInstance().groupCount;
        String displayGroup = String.valueOf(group);
        mCompleteGroupTv.setText(displayGroup);

        mCompleteKcalTv.setText(kcal);
        int currentCourseType = WorkoutState.getInstance().courseRecord.getCourseType();
        String typeName = CourseHelper.getCourseName(currentCourseType);
        mCompleteTypeTet.setText(typeName);

        String dayString = TrainingSummaryFactory.getDayText(WorkoutState.getInstance().courseRecord.getCourseId());
        mCompleteDayTet.setText(dayString);

        // share card
        ShareCard shareCard = mShareCard;
        // The card title shows a one-based day, so course id 0 is written as day "1".
        String day = String.valueOf(WorkoutState.getInstance().courseRecord.getCourseId() + 1);
        shareCard.mShareTitleTv.setText(DimenUtils.getString(R.string.share_card_title, day));
        String shareTime = DateUtil.formatTime(WorkoutState.getInstance().totalSeconds);
        shareCard.mShareTimeTv.setText(shareTime);
        String kcalText = kcal;
        shareCard.mShareKcalTv.setText(DimenUtils.getString(R.string.share_unit_kcalc, kcalText));
    }

    @Override
    public final void showSummary(TrainingSummary trainingSummary) {
        // A null summary is ignored: no analytics, no state update, and no share image is saved.
        if (trainingSummary == null) {
            return;
        }
        startWithAnimation = trainingSummary.todayFirst;
        if (!TextUtils.isEmpty(trainingSummary.totalDays)) {
            // A non-numeric, non-empty value throws NumberFormatException here.
            parsedValue = Integer.parseInt(trainingSummary.totalDays);
        }
        // The stored flag defaults to true and is cleared on the first completion, so only that
        // first event reports USER_CLICK_FIRST as true.
        boolean isFirstStartComplete = SharedPrefs.getInstance().getBoolean("KEY_FIRST_START_WORKOUT_COMPLETE", true);
        if (isFirstStartComplete) {
            SharedPrefs.getInstance().putBoolean("KEY_FIRST_START_WORKOUT_COMPLETE", false);
        }
        int courseType = WorkoutState.getInstance().courseRecord.getCourseType();
        int courseId = WorkoutState.getInstance().courseRecord.getCourseId();
        Map<String, Object> params = new HashMap<>();
        params.put("COURSE_TYPE", courseType);
        params.put("COURSE_NAME", CourseHelper.getCourseName(courseType));
        params.put("COURSE_ID", courseId);
        params.put("USER_CLICK_FIRST", isFirstStartComplete);
        AnalyticsTracker.trackEvent("page_complete", params);

        // Set before updateSummaryViews so both the summary and the share card show the calories.
        kcal = String.valueOf(WorkoutState.getInstance().calories);
        difficultyLevel = TrainingFormatter.getDaysLeft(trainingSummary.courseRecords);
        courseName = WorkoutState.getInstance().course.getName();
        updateSummaryViews();
        // Integer.valueOf throws NumberFormatException if continuousDays is not a whole number.
        WorkoutState.getInstance().continuousDays = Integer.valueOf(trainingSummary.continuousDays);
        // True when the count from the course records equals lastDifficultyLevel.
        WorkoutState.getInstance().levelUnchanged = difficultyLevel == lastDifficultyLevel;
        ((TrainingPlanContract.TrainingPlanPresenter) presenter).loadPlan();

        //delay share card gen
        dataSubscription = Observable.timer(500, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        // observeOn puts this save on the main thread, after the card texts were
                        // set by updateSummaryViews above; shareToFacebook and the others read the
                        // file it writes.
                        ShareImageUtils.saveShareImage(mShareCard);
                    }
                });

        Logger.log(TAG, trainingSummary);
    }

    @Override
    public final void setReminderVisibility(int visibility) {
        mReminderLayout.setVisibility(visibility);
    }

    @Override
    public final void showReminderTime(int hour, int minute) {
        // Values under 10 get a leading zero, so hour 7 and minute 5 display as "07:05".
        String hourStr = String.valueOf(hour);
        String minStr = String.valueOf(minute);
        if (hourStr.length() < 2) {
            hourStr = "0".concat(hourStr);
        }
        if (minStr.length() < 2) {
            minStr = "0".concat(minStr);
        }
        mReminderTime.setText(hourStr.concat(":").concat(minStr));
    }

    @Override
    public final void showGrowth(int growth) {
        // countDelta keeps the last growth value while totalCount adds up all values received.
        countDelta = growth;
        totalCount += growth;
        updateSummaryViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the completion speech started in loadContent and posts two change events through
        // DataCleaner.
        FitApplication.getInstance().stopSpeaking();
        DataCleaner.post("WEEK_PLAN_CHANGE");
        DataCleaner.post("PARTICIPATE_COURSE");
    }

    private void playWomanAnimation() {
        // Cancelling a running animator keeps repeated calls, from the dialog or the interstitial,
        // from stacking two runs.
        if (timeAnimator != null && timeAnimator.isRunning()) {
            timeAnimator.cancel();
        }

        ImageView view = mCompleteMotionWoman;
        AnimatorSet animatorSet = new AnimatorSet();
        // X and Y scale together from 1.4 to 1.0 over 3000 ms, so the image shrinks into place.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.4f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.4f, 1.0f);
        animatorSet.setDuration(3000);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();

        timeAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        // The cast requires run_woman to load as an AnimationDrawable; its frames run alongside
        // the scale animation.
        mCompleteMotionWoman.setImageResource(R.drawable.run_woman);
        ((AnimationDrawable) mCompleteMotionWoman.getDrawable()).start();

        // Drives a linear 0 to 1 value over 3000 ms, the same length as the scale animation,
        // through a listener bound to this fragment.
        timeAnimator.addUpdateListener(new ActionCompleteUpdateListener(this));
        timeAnimator.setInterpolator(new LinearInterpolator());
        timeAnimator.setDuration(3000);
        timeAnimator.start();
    }

    @com.squareup.otto.Subscribe
    public void onReceive(String event) {
        // Other event strings are ignored; only the weight-dialog event sets the flag and shows
        // the success toast.
        if (TextUtils.equals(event, "UPDATE_WEIGHT_DIALOG")) {
            weightUpdated = true;
            Toast.makeText(getContext(), R.string.common_success, Toast.LENGTH_SHORT).show();
        }
    }
}
