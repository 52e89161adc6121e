/*
 * Runs one exercise of a workout on screen. loadAction takes the action at
 * WorkoutState.currentIndex - 1 from the shared CourseSelection list, starts its frame animation
 * and fills the title, count, progress line and switch buttons. While the action runs, the
 * presenter calls back showTimer, showCompleted, showTitle and showMessage. WorkoutState is a
 * shared singleton holding the index, second, status and totals, and this fragment writes its
 * status: 2 or 3 while running, 4 before rest, 5 paused, 6 after the last action, 7 for details.
 * Pages are changed through pageSwitcher, and the pause, details and rest pages return through
 * onRestartWorkoutEvent, which either resumes or advances.
 */
package com.zennovia.homeworkout.training.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mvp.base.view.HostContextProvider;
import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.ads.InterstitialAd;
import com.zennovia.homeworkout.comm.BaseFragment;
import com.zennovia.homeworkout.comm.dialog.DialogButtonListener;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.helper.RecordStore;
import com.zennovia.homeworkout.data.db.ReminderClassStore;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.event.model.MusicCommandEvent;
import com.zennovia.homeworkout.data.bus.event.PageEvent;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.data.network.model.AdsConfigModel;
import com.zennovia.homeworkout.training.ActionMainActivity;
import com.zennovia.homeworkout.training.contract.WorkoutContract;
import com.zennovia.homeworkout.training.session.CourseSelection;
import com.zennovia.homeworkout.training.helper.TrainingFormatter;
import com.zennovia.homeworkout.training.helper.WorkoutState;
import com.zennovia.homeworkout.training.presenter.ActionCountdownPresenter;
import com.zennovia.homeworkout.training.widget.ExitDialog;
import com.zennovia.homeworkout.training.widget.ProgressLine;
import com.zennovia.homeworkout.util.ActionAnimations;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.AppSetup;
import com.zennovia.homeworkout.util.DimenUtils;
import com.zennovia.homeworkout.util.Logger;
import com.zennovia.homeworkout.util.SharedPrefs;
import com.zennovia.homeworkout.util.analytics.Analytics;
import com.zennovia.homeworkout.utils.analytics.AnalyticsTracker;
import com.squareup.otto.Subscribe;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ActionReadyFragment extends BaseFragment implements
    HostContextProvider,
    WorkoutContract.WorkoutView {
  @BindView(R.id.image_animation)
  ImageView mActionAnimIv;

  @BindView(R.id.txt_action_count)
  TextView mActionCountTv;

  @BindView(R.id.txt_action_title)
  TextView mActionTitleTv;

  @BindView(R.id.txt_ready_countdown)
  TextView mActionCountDownTv;

  @BindView(R.id.txt_workout_progress)
  TextView mWorkoutProgressTv;

  @BindView(R.id.tv_workout_total_time)
  TextView mTotalTimeTv;

  @BindView(R.id.progressline)
  ProgressLine mProgressLine;

  @BindView(R.id.progress_workout)
  ProgressBar mProgressBar;

  @BindView(R.id.iv_ready_music_switch)
  ImageView mMusicSwitchIv;

  @BindView(R.id.btn_action_switch_last)
  View mLastView;

  @BindView(R.id.btn_action_switch_next)
  View mNextView;

  @BindView(R.id.banner_layout)
  FrameLayout mBannerLayout;

  /**
   * The action on screen now, set by loadAction. showCompleted and hideControls read it, so
   * loadAction must have run first.
   */
  SportsAction currentAction;

  /**
   * This reference is taken once, when the fragment is built. Positions in it are the 1-based
   * currentIndex minus 1.
   */
  private ArrayList<SportsAction> actions = CourseSelection.getInstance().actions;

  private ExitDialog backDialog;
  /**
   * Stops the pause page from being switched to twice. Only onRestartWorkoutEvent sets it back to
   * false.
   */
  private boolean pausePageShown;
  /**
   * Set anew for each action in loadAction from its unit. It picks status 2 over 3 and chooses the
   * countdown speech path in showCompleted.
   */
  private boolean isCountdown;//Whether the current action is countdown
  /**
   * Holds the timer that dismisses the back dialog. onPause clears it, so the timer cannot fire
   * after the fragment pauses.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * True while a dismiss timer is pending, so repeated back presses schedule only one.
   */
  private boolean dismissScheduled;

  /**
   * Replaced on every loadAction. startActionAnimation and onDestroy stop it.
   */
  private AnimationDrawable actionAnimation;

  /**
   * restart true starts the action from second 0 and registers it with the presenter; restart false
   * resumes it after a pause and keeps currentSecond. Any exception here, including an index
   * outside the list, finishes the host activity.
   */
  private void loadAction(boolean restart) {
    try {
      // currentIndex is 1-based: index 1 reads actions.get(0).
      currentAction = actions.get(WorkoutState.getInstance().currentIndex - 1);
      Logger.d(TAG, currentAction.toString());
      if (restart) {
        // A fresh start rewinds the second to 0 and registers the action together with the list
        // size.
        WorkoutState.getInstance().currentSecond = 0;
        ((WorkoutContract.WorkoutPresenter) presenter).addActionAt(currentAction, actions.size());
      } else {
        // On resume, hideControls registers the action with addAction and sets the running status,
        // and currentSecond is left as it was.
        hideControls();
      }
      ((WorkoutContract.WorkoutPresenter) presenter).startNextAction();
      isCountdown = ActionValidator.isCountdownUnit(currentAction.getUnit());
      if (isCountdown) {
        // showCompleted uses this duration as the length of each progress-bar animation step. For
        // countdown actions that means one step per second.
        currentAction.setDuration(1000);
      }
      // Makes the current action visible to the other pages through the shared state.
      WorkoutState.getInstance().currentAction = currentAction;
      actionAnimation = ActionAnimations.createAnimation(currentAction);
      mActionAnimIv.setImageDrawable(actionAnimation);
      startActionAnimation();
      TrainingFormatter.bindTitle(mActionTitleTv, currentAction.getActionId());
      // The progress text always starts at 1 here. showCompleted later updates it with the real
      // second.
      TrainingFormatter.showWorkoutProgress(mWorkoutProgressTv, 1, currentAction.getTime(), isCountdown);
      TrainingFormatter.bindCount(mActionCountTv, WorkoutState.getInstance().currentIndex, actions.size());
      TrainingFormatter.updateProgressLine(mProgressLine, WorkoutState.getInstance().currentIndex,
          WorkoutState.getInstance().currentSecond, currentAction.getTime());
      TrainingFormatter.updateSwitchButtons(mLastView, mNextView, WorkoutState.getInstance().currentIndex,
          actions.size());
      TrainingFormatter.updateMusicSwitch(mMusicSwitchIv);
      ActionMainActivity activity = (ActionMainActivity) getActivity();

      // The banner is attached only if it has already loaded. Otherwise onShowBanner attaches it
      // when TYPE_SHOW_BANNER arrives.
      if (activity.isBannerLoaded()) {
        activity.attachPrimaryAd(mBannerLayout);
      }
    } catch (Exception e) {
      getActivity().finish();
    }
  }

  /**
   * showPage true shows the pause page at most once until onRestartWorkoutEvent clears
   * pausePageShown. showPage false only records status 5, so onShowBanner("SHOW_PAUSE") can show
   * the page later.
   */
  private void pauseWorkout(boolean showPage) {
    // Music command 0 is posted only when the MusicStatic preference is on (default true).
    if (SharedPrefs.getInstance().getBoolean("MusicStatic", true)) {
      DataCleaner.post(new MusicCommandEvent(0));
    }
    FitApplication.getInstance().stopSpeaking();
    ((WorkoutContract.WorkoutPresenter) presenter).detachView();
    if (showPage) {
      if (!pausePageShown) {
        pausePageShown = true;
        // The value returned by changeStatus(5) selects the page that is shown.
        pageSwitcher.switchPage(WorkoutState.getInstance().changeStatus(5), true);
      }
    } else {
      // A silent pause only marks status 5. onShowBanner("SHOW_PAUSE") and onPause depend on this
      // value.
      WorkoutState.getInstance().status = 5;
    }
  }


  private void startActionAnimation() {
    // AnimationDrawable.start does nothing while the animation is running, so it is stopped first
    // to restart from the first frame.
    if (ActionValidator.isNotNull(actionAnimation) && actionAnimation.isRunning()) {
      actionAnimation.stop();
    }
    actionAnimation.start();
  }

  private void goToNextAction() {
    ((WorkoutContract.WorkoutPresenter) presenter).finishWorkout();
    WorkoutState state = WorkoutState.getInstance();
    // The index is capped at actionCount, so at the last action loadAction(true) reloads that same
    // action.
    if (state.currentIndex < state.actionCount) {
      state.currentIndex = state.currentIndex + 1;
    }
    loadAction(true);

    // When the action just loaded is the last one, the completion interstitial is loaded ahead of
    // time. This happens only on a random hit at completeFrequency and only if the ad exists and
    // is not ready yet.
    if (WorkoutState.getInstance().currentIndex == WorkoutState.getInstance().actionCount) {
      ActionMainActivity activity = (ActionMainActivity) getActivity();
      boolean hit = AdsConfigModel.randomHit(FitApplication.getAdsConfig().completeFrequency);
      InterstitialAd interstitial = activity.completeInterstitial;
      if (hit && interstitial != null && !interstitial.isReady()) {
        interstitial.load(interstitial.listener);
      }
    }

  }

  /**
   * Used after pause or details: it sets the running status and sends music command 1 if music is
   * on. loadAction(false) then continues from the stored second.
   */
  private void resumeAction() {
    WorkoutState state = WorkoutState.getInstance();
    int status;
    if (isCountdown) {
      status = 2;
    } else {
      status = 3;
    }
    state.status = status;
    if (SharedPrefs.getInstance().getBoolean("MusicStatic", true)) {
      DataCleaner.post(new MusicCommandEvent(1));
    }
    loadAction(false);
  }

  /**
   * The presenter passes a step value here. 10 and 5 show the ready text at size 34; 4, 3 and 2
   * show "3", "2" and "1" at size 76; 1 shows the go text at 56; 0 hides the text. For example,
   * seconds 4 shows "3". Any other value only hides the progress text and zeroes the bar.
   */
  @Override
  public final void showTimer(int seconds) {
    mWorkoutProgressTv.setVisibility(View.INVISIBLE);
    mProgressBar.setProgress(0);
    // This local copy shadows the field of the same name.
    TextView mActionCountDownTv = this.mActionCountDownTv;
    Context context = mActionCountDownTv.getContext();
    switch (seconds) {
      case 0:
        mActionCountDownTv.setVisibility(View.INVISIBLE);
        break;
      case 1:
        mActionCountDownTv.setText(context.getString(R.string.action_go_count_down2));
        mActionCountDownTv.setVisibility(View.VISIBLE);
        mActionCountDownTv.setTextSize(56f);
        TrainingFormatter.animateCountdown(mActionCountDownTv);
        break;
      case 2:
        mActionCountDownTv.setText("1");
        mActionCountDownTv.setVisibility(View.VISIBLE);
        mActionCountDownTv.setTextSize(76f);
        TrainingFormatter.animateCountdown(mActionCountDownTv);
        break;
      case 3:
        mActionCountDownTv.setText("2");
        mActionCountDownTv.setVisibility(View.VISIBLE);
        mActionCountDownTv.setTextSize(76f);
        TrainingFormatter.animateCountdown(mActionCountDownTv);
        break;
      case 4:
        mActionCountDownTv.setText("3");
        mActionCountDownTv.setVisibility(View.VISIBLE);
        mActionCountDownTv.setTextSize(76f);
        TrainingFormatter.animateCountdown(mActionCountDownTv);
        break;
      case 5:
      case 10:
        mActionCountDownTv.setText(context.getString(R.string.action_ready_count_down));
        mActionCountDownTv.setVisibility(View.VISIBLE);
        mActionCountDownTv.setTextSize(34f);
        // Only the ready case resets alpha and scale to 1. The numbered cases leave them to
        // animateCountdown.
        mActionCountDownTv.setAlpha(1f);
        mActionCountDownTv.setScaleX(1f);
        mActionCountDownTv.setScaleY(1f);
        break;
    }
  }

  @Override
  public final void showTitle(String title) { // speak
    FitApplication.getInstance().speak(title);

  }

  /**
   * Called with the presenter's tick while currentSecond moves. If current is at most time, the
   * bar is animated and a number is spoken. If current equals time + 1 on a countdown action,
   * music command 4 is sent. If current is more than time + 1, the action ends with one of three
   * outcomes: the finish page, the next action, or rest.
   */
  @Override
  public final void showCompleted() {
    boolean lastAction = true;
    int current = WorkoutState.getInstance().currentSecond;
    if (current <= currentAction.getTime()) {
      // Progress is kept at 1000 units per second, so second 5 animates from the current progress
      // to 5000 over the action's duration.
      ValueAnimator progressAnimator = ValueAnimator.ofInt(new int[]{mProgressBar.getProgress(), current * 1000});
      progressAnimator.addUpdateListener(new ActionReadyProgressListener(this));
      progressAnimator.setInterpolator(new LinearInterpolator());
      progressAnimator.setDuration(currentAction.getDuration());
      progressAnimator.start();

      // With time 30: second 30 speaks "1", 29 speaks "2", 28 speaks "3", and 26 speaks the
      // three-second cue. Every other second posts music command 6.
      if (isCountdown) {//The current action is countdown
        if (current == currentAction.getTime()) {
          FitApplication.getInstance().speak(Integer.toString(1));
        } else if (current == currentAction.getTime() - 1) {
          FitApplication.getInstance().speak(Integer.toString(2));
        } else if (current == currentAction.getTime() - 2) {
          FitApplication.getInstance().speak(Integer.toString(3));
        } else if (current == currentAction.getTime() - 4) {
          FitApplication.getInstance().speak(AppSetup.getString(R.string.tts_action_countdown_3_s));
        } else {
          DataCleaner.post(new MusicCommandEvent(6));
        }
      } else {
        // Rep-style actions speak the current count itself.
        FitApplication.getInstance().speak(Integer.toString(current));
      }
      TrainingFormatter.showWorkoutProgress(mWorkoutProgressTv, current, currentAction.getTime(),
          isCountdown);
    } else {
      if (current == currentAction.getTime() + 1 && isCountdown) {
        DataCleaner.post(new MusicCommandEvent(4));
      } else if (current > currentAction.getTime() + 1) {
        // groupCount grows once per finished action, before the next step is chosen.
        WorkoutState.getInstance().groupCount++;
        // The action is last when the list is empty or the 1-based index equals its size.
        if (ActionValidator.isEmpty(actions) || WorkoutState.getInstance().currentIndex == actions.size()) {
          lastAction = true;
        } else {
          lastAction = false;
        }
        if (lastAction) {
          DataCleaner.post("CLOSE_WINDOW");
          if (SharedPrefs.getInstance().getBoolean("MusicStatic", true)) {
            DataCleaner.post(new MusicCommandEvent(2));
          }
          ((WorkoutContract.WorkoutPresenter) presenter).detachView();
          // Status 6 leads to the finish page, and course completion is tracked with the course's
          // id and name.
          pageSwitcher.switchPage(WorkoutState.getInstance().changeStatus(6), true);
          SportsCourse course = WorkoutState.getInstance().course;
          AnalyticsTracker.trackCourseComplete(course.getCourseId(),course.getName());
        } else if (currentAction.getRest() == 0) {
          goToNextAction();
        } else {
          WorkoutState.getInstance().restTime = currentAction.getRest();
          if (ActionValidator.isNotEmpty(actions)) {
            // Because currentIndex is 1-based, get(currentIndex) is the action after the current
            // one, and it is stored for the rest page.
            SportsAction action = actions.get(WorkoutState.getInstance().currentIndex);
            WorkoutState.getInstance().nextAction = action;
          }
          pageSwitcher.switchPage(WorkoutState.getInstance().changeStatus(4), true);
        }
      }
    }

    // Runs on every call, whichever branch was taken.
    TrainingFormatter.updateProgressLine(mProgressLine, WorkoutState.getInstance().currentIndex,
        WorkoutState.getInstance().currentSecond, currentAction.getTime());

  }

  @Override
  public final void showMessage(String message) {
    mTotalTimeTv.setText(message);
  }

  /**
   * Hides the ready countdown, shows the progress text, restarts the animation, registers the
   * action with the presenter and marks it running.
   */
  @Override
  public final void hideControls() {

    mActionCountDownTv.setVisibility(View.INVISIBLE);
    mWorkoutProgressTv.setVisibility(View.VISIBLE);
    startActionAnimation();
    ((WorkoutContract.WorkoutPresenter) presenter).addAction(currentAction);
    WorkoutState state = WorkoutState.getInstance();
    int status;
    if (isCountdown) {
      status = 2;
    } else {
      status = 3;
    }
    state.status = status;
  }

  /**
   * The course record is read and saved before WorkoutState.reset, because reset would clear the
   * totals it is built from. The activity is finished last.
   */
  final void finishCourse() {
    FitApplication.setReady(true);
    Logger.d("workoutmain", FitApplication.isReady() + "");
    DataCleaner.post("PARTICIPATE_COURSE");

    CourseRecord record = WorkoutState.getInstance().courseRecord;
    // The stored time is in milliseconds: 300 seconds becomes 300000.
    record.setTime(WorkoutState.getInstance().totalSeconds * 1000L);
    // calorieBase and timeBase are doubles, so the division does not truncate. Example: amount
    // 100, duration 600 and 300 seconds give 50.0. If timeBase is 0, the result is Infinity or NaN
    // rather than an exception.
    double calories = WorkoutState.getInstance().calorieBase / WorkoutState.getInstance().timeBase
        * WorkoutState.getInstance().totalSeconds;
    // The shared state rounds calories up while the record truncates them. For 49.2, state holds
    // 50 and the record holds 49.
    WorkoutState.getInstance().calories = (int) Math.ceil(calories);
    Logger.d("WorkoutComplete -- calculateCalories", "Calories == " + calories);
    record.setCalories((int) calories);
    record.setFinish(false);
    record.setCourseType(record.getCourseType());

    WorkoutState.getInstance().courseRecord = record;
    RecordStore.update(record);
    CourseSelection.getInstance().clear();
    WorkoutState.getInstance().reset();
    getActivity().finish();

  }

  /**
   * The cast fails if the host is not an ActionMainActivity.
   */
  @Override
  public final Context getHostContext() {
    return (ActionMainActivity) getActivity();
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.fragment_action_ready;
  }

  @Override
  protected final void initData() {
    super.initData();
    // The presenter gets the list, and actionCount is set, only when the list is not empty.
    // actionCount is the cap goToNextAction uses.
    if (ActionValidator.isNotEmpty(actions)) {
      ((WorkoutContract.WorkoutPresenter) presenter).setActions(actions);
      WorkoutState.getInstance().actionCount = actions.size();
    }
  }

  @Override
  protected final void initViews() {
    // The first action is loaded before the dialog is built, starting from second 0.
    loadAction(true);
    backDialog = new ExitDialog();
    backDialog.continueListener = new DialogButtonListener() { // 继续
      @Override
      public final void onButtonClick() {
        ((ActionMainActivity) getActivity()).resumeWorkout();
      }
    };

    // The exit button's handling is in ActionReadyClickListener, which keeps this fragment.
    backDialog.exitListener = new ActionReadyClickListener(this);
  }

  @Override
  protected final MvpBase.BasePresenter createPresenter() {
    return new ActionCountdownPresenter();
  }


  @Override
  public final boolean onBackPressed() {
    boolean consumed;
    ActionMainActivity activity;
    consumed = false;
    activity = (ActionMainActivity) getActivity();
    // Back is consumed only when the activity reports page 1. On other pages it returns false and
    // is handled elsewhere.
    if (activity.getCurrentPage() == 1) {
      if (ReminderClassStore.hasReminder()) {
        // With a reminder set, the button text includes the reminder time.
        backDialog.setButtonText(DimenUtils.getString(R.string.action_back_dialog_two_btn,
            ReminderClassStore.getReminderTime()));
      } else {
        backDialog.setButtonText(FitApplication.getInstance().getString(R.string.action_back_dialog_one_btn)); // Continue
      }
      backDialog.setContent(FitApplication.getInstance().getString(R.string.action_back_dialog_content));
      backDialog.showDialog(getFragmentManager());
      if (!dismissScheduled) {
        dismissScheduled = true;
        // closes the dialog again after three seconds
        Disposable subscription = Flowable.just("").delay(3000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
          @Override
          public final void accept(Object t) throws Exception {
            // The flag is cleared first so the next back press can schedule a new timer. The
            // isAdded check skips a dialog that is no longer shown.
            dismissScheduled = false;
            if (backDialog != null && backDialog.isAdded()) {
              backDialog.dismiss();
            }
          }
        });
        disposables.add(subscription);
      }
      consumed = true;
    }
    return consumed;
  }

  @OnClick(R.id.btn_action_switch_last)
  public void onClickLastAction() {
    // isFastClick drops rapid repeated taps.
    if (!isFastClick()) {
      ((WorkoutContract.WorkoutPresenter) presenter).finishWorkout();
      WorkoutState state = WorkoutState.getInstance();
      // The index is lowered by one but never below 0, and the previous action then restarts from
      // second 0.
      if (state.currentIndex > 0) {
        state.currentIndex = state.currentIndex - 1;
      }
      loadAction(true);
    }
  }

  @OnClick(R.id.btn_action_switch_next)
  public void onClickNextAction() {
    if (!isFastClick()) {
      goToNextAction();
      // After goToNextAction, currentIndex - 1 points at the action just loaded, and its id and
      // name are sent with the analytics event.
      SportsAction action = actions.get(WorkoutState.getInstance().currentIndex - 1);
      if (action != null) {
        int actionId = action.getActionId();
        String name = action.getName();
        Map<String, Object> params = new HashMap<>();
        params.put("SPORTS_ACTION_ID", actionId);
        params.put("SPORTS_ACTION_NAME", name);

        AnalyticsTracker.trackEvent("click_courseid_actionid_next", params);
      }
    }
  }

  /** The action's details; the workout stops until they close (PageEvent 2). */
  @OnClick(R.id.image_animation)
  public void onClickActionDetails() {
    // The pause is silent, so no pause page appears over the details page.
    pauseWorkout(false);
    pageSwitcher.switchPage(WorkoutState.getInstance().changeStatus(7), true);
  }

  @OnClick(R.id.layout_pause)
  public void onClickWorkoutPause() {
    // The click is logged before pausing, and the pause page is shown.
    Analytics.getInstance().logEvent("click_pause");
    pauseWorkout(true);
  }


  @Override
  public void onDestroy() {
    // The animation and the presenter are stopped before the fragment is torn down.
    if (ActionValidator.isNotNull(actionAnimation) && actionAnimation.isRunning()) {
      actionAnimation.stop();
    }
    ((WorkoutContract.WorkoutPresenter) presenter).detachView();
    super.onDestroy();
  }

  /**
   * Flips the MusicStatic preference, whose default is true, and the switch icon with it. Music
   * command 0 is sent when turning off and 1 when turning on.
   */
  @OnClick(R.id.iv_ready_music_switch)
  public void onMusicSwitch() {
    boolean open = SharedPrefs.getInstance().getBoolean("MusicStatic", true);
    if (open) {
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
    super.onPause();
    // Unless the status is 6 (finish) or 4 (rest), leaving the screen pauses silently with status
    // 5. A later SHOW_PAUSE can then show the pause page.
    if (WorkoutState.getInstance().status != 6 && WorkoutState.getInstance().status != 4) {
      pauseWorkout(false);
    }
    dismissScheduled = false;
    if (backDialog != null && backDialog.isAdded()) {
      backDialog.dismiss();
    }
    // Clearing disposables cancels a pending dialog dismiss, which is why dismissScheduled is
    // reset just above.
    disposables.clear();
  }

  /**
   * Sets the running status first. Type 0 advances to the next action; types 1 and 2 resume the
   * current one. For any other type, only the flag and the status change.
   */
  @Subscribe
  public void onRestartWorkoutEvent(PageEvent event) {
    pausePageShown = false;
    WorkoutState state = WorkoutState.getInstance();
    int status;
    if (isCountdown) {
      status = 2;
    } else {
      status = 3;
    }
    state.status = status;

    if (event.type == 0) {
      goToNextAction();
    } else if (event.type == 1) {
      resumeAction();
    } else if (event.type == 2) {
      resumeAction();
    }
  }

  @Subscribe
  public void onShowBanner(String type) {
    if (TextUtils.equals(type, "TYPE_SHOW_BANNER")) {
      ((ActionMainActivity)getActivity()).attachPrimaryAd(mBannerLayout);
    } else if (TextUtils.equals(type, "SHOW_PAUSE") && WorkoutState.getInstance().status == 5) {
      pauseWorkout(true);
    }
  }
}
