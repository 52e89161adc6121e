/*
 * Shows the list of actions for the course currently held by the CourseSelection singleton and
 * starts a workout from it. initData runs first: it reads intent extras, copies the course's
 * calorie and time bases into WorkoutState, loads the actions through the presenter, counts the
 * finished records stored for the course and logs a detail page event. It already casts
 * this.presenter, so the presenter must exist by then. initViews then fills the list and resumes
 * the postponed shared-element transition. Starting a workout hands the actions and the course to
 * the singletons and then clears the selection, while back shows an exit dialog instead of closing
 * at once.
 */
package com.zennovia.homeworkout.training;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.ads.BannerAd;
import com.zennovia.homeworkout.util.ActionPositionArgs;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.DimenUtils;
import com.zennovia.homeworkout.util.Logger;
import com.zennovia.homeworkout.util.SharedPrefs;
import com.zennovia.homeworkout.util.analytics.Analytics;
import com.zennovia.homeworkout.utils.analytics.AnalyticsTracker;
import com.zennovia.homeworkout.comm.CommMvpActivity;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.comm.navigation.ActivityNavigator;
import com.zennovia.homeworkout.comm.recyclerview.touch.ItemClickListener;
import com.zennovia.homeworkout.data.helper.CourseHelper;
import com.zennovia.homeworkout.data.helper.RecordStore;
import com.zennovia.homeworkout.data.db.ReminderClassStore;
import com.zennovia.homeworkout.data.event.model.FinishEvent;
import com.zennovia.homeworkout.data.local.gen.CourseRecordDao;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.data.network.model.AdsConfigModel;
import com.zennovia.homeworkout.training.adapter.ListDividerDecoration;
import com.zennovia.homeworkout.training.adapter.WorkoutActionAdapter;
import com.zennovia.homeworkout.training.contract.CourseActionContract;
import com.zennovia.homeworkout.training.factory.TrainingSummaryFactory;
import com.zennovia.homeworkout.training.helper.WorkoutState;
import com.zennovia.homeworkout.training.presenter.CourseActionPresenter;
import com.zennovia.homeworkout.training.session.CourseSelection;
import com.zennovia.homeworkout.training.widget.ExitDialog;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class WorkoutDetailsActivity extends CommMvpActivity implements CourseActionContract.CourseActionView {

    @BindView(R.id.training_program_title)
    TextView mTitle;
    @BindView(R.id.training_program_back)
    ImageView mBack;
    @BindView(R.id.recycler_action)
    RecyclerView mActionRecycler;
    @BindView(R.id.button_start)
    FrameLayout mStartView;
    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;

    private ExitDialog exitDialog;
    private SportsCourse sportsCourse;

    private String startType;
    /**
     * Set from EXTRA_IS_FIRST, false when absent; the analytics in initData uses a local
     * preference flag of the same name instead of this field.
     */
    private boolean isFirst;

    private WorkoutActionAdapter actionAdapter;
    private LinearLayoutManager layoutManager;
    private ArrayList<SportsAction> actions;
    /**
     * Number of finished records for this course, 0 when the query returns none.
     */
    private int actionCount = 0;

    private BannerAd bannerHelper;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_workout_details;
    }

    @Override
    protected final void initData() {
        super.initData();
        //延迟共享动画，当页面加载重新开始共享元素动画过度
        supportPostponeEnterTransition();

        // Extras are read only when an intent is present; otherwise startType stays null and
        // isFirst stays false.
        if (ActionValidator.isNotNull(getIntent())) {
            this.startType = getIntent().getStringExtra("EXTRA_WORKOUT_DETAILS_START_TYPE");
            this.isFirst = getIntent().getBooleanExtra("EXTRA_IS_FIRST", false);
        }
        // The course comes from the shared selection, not from the intent; without one the screen
        // finishes immediately.
        this.sportsCourse = CourseSelection.getInstance().course;
        if (ActionValidator.isNotNull(sportsCourse)) {
            Logger.d(TAG, sportsCourse.toString());
            WorkoutState.getInstance().calorieBase = sportsCourse.getCalories();
            // The course time is cast to int, so any fractional or out-of-range part is lost in
            // WorkoutState.timeBase.
            WorkoutState.getInstance().timeBase = (int) sportsCourse.getCourseTime();
            CourseActionContract.CourseActionPresenter presenter = (CourseActionContract.CourseActionPresenter) this.presenter;
            actions = presenter.loadActions(sportsCourse);
            long courseId = sportsCourse.getCourseId();
            // Selects the records whose course id matches and whose IsFinish is true.
            List<CourseRecord> records = QueryBuilder
                    .internalCreate(RecordStore.getCourseRecordDao())
                    .where(CourseRecordDao.Properties.CourseId.eq(courseId), CourseRecordDao.Properties.IsFinish.eq(true))
                    .build().list();
            actionCount = ActionValidator.isEmpty(records) ? 0 : records.size();

            // Defaults to true and is written false on the first read, so only the first visit
            // ever reports USER_CLICK_FIRST as true.
            boolean isFirst = SharedPrefs.getInstance().getBoolean("KEY_FIRST_START_WORKOUT_DETAILS", true);
            if (isFirst) {
                SharedPrefs.getInstance().putBoolean("KEY_FIRST_START_WORKOUT_DETAILS", false);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("COURSE_TYPE", sportsCourse.getCourseType());
            data.put("COURSE_NAME", CourseHelper.getCourseName(sportsCourse.getCourseType()));
            data.put("COURSE_ID", sportsCourse.getCourseId());
            data.put("USER_CLICK_FIRST", isFirst);
            AnalyticsTracker.trackEvent("page_coursedetail", data);

        } else {
            finish();
        }
    }

    @Override
    protected final void initViews() {
        // The status bar takes the common bar color, with light icons because the second argument
        // is false.
        setStatusBarColor(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar), false);
        exitDialog = new ExitDialog();
        // The dialog's exit callback is built with this activity, so it can act on this screen.
        exitDialog.exitListener = new ReminderButtonListener(this);

        // Guards against a missing course, since initData has already called finish but the views
        // are still being set up.
        if (ActionValidator.isNotNull(sportsCourse)) {
            mTitle.setText(TrainingSummaryFactory.getDayText(sportsCourse.getCourseId()));
            layoutManager = new LinearLayoutManager(FitApplication.getInstance());
            mActionRecycler.setLayoutManager(layoutManager);
            actionAdapter = new WorkoutActionAdapter(this);
            mActionRecycler.setItemAnimator(new DefaultItemAnimator());
            mActionRecycler.addItemDecoration(
                    new ListDividerDecoration(
                            this, (int) (DimenUtils.getDensity() * 11.0F),
                            FitApplication.getInstance().getResources().getColor(R.color.common_main_color)));
            mActionRecycler.addOnItemTouchListener(touchListener);
            // The adapter is given data only when the loaded list is non-empty.
            if (ActionValidator.isNotEmpty(actions)) {
                actionAdapter.setData(actions);
            }
            mActionRecycler.setAdapter(actionAdapter);
            // the list is set: run the shared-element entry postponed in initData
            supportStartPostponedEnterTransition();

            if (AdsConfigModel.randomHit(FitApplication.getAdsConfig().bannerTrainDetailsFrequency)) {
                // Logs the request before loading; onLoaded logs load_banner, so the two counts
                // can be compared.
                Analytics.getInstance().logEvent("request_banner");
                bannerHelper = new BannerAd(this, getResources().getStringArray(R.array.all_banner));
                bannerHelper.load(new BannerAd.BannerListener() {

                    @Override
                    public void onLoaded() {
                        Analytics.getInstance().logEvent("load_banner");
                        mBannerLayout.setVisibility(View.VISIBLE);
                        bannerHelper.show(mBannerLayout);
                        // Heights are read after layout; both the list and the start button get
                        // bottom padding equal to the banner's height, so neither is covered.
                        mBannerLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                mActionRecycler.setPadding(0, 0, 0, mBannerLayout.getHeight());
                                mStartView.setPadding(0, 0, 0, mBannerLayout.getHeight());
                            }
                        });
                    }

                    @Override
                    public void onFailed() {
                        // Only hides the banner; no padding was added yet, so none is reset.
                        mBannerLayout.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @OnClick(R.id.button_start)
    public void gotoWorkout() {
        // The same first-time pattern as in initData, but with a separate preference key for the
        // start button.
        boolean isFirst = SharedPrefs.getInstance().getBoolean("KEY_FIRST_START_WORKOUT_DETAILS_CLICK_GO", true);
        if (isFirst) {
            SharedPrefs.getInstance().putBoolean("KEY_FIRST_START_WORKOUT_DETAILS_CLICK_GO", false);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("COURSE_TYPE", sportsCourse.getCourseType());
        data.put("COURSE_NAME", CourseHelper.getCourseName(sportsCourse.getCourseType()));
        data.put("COURSE_ID", sportsCourse.getCourseId());
        data.put("USER_CLICK_WORKOUT_DETAILS_START", startType);
        data.put("USER_CLICK_FIRST", isFirst);
        AnalyticsTracker.trackEvent("click_coursedetail_start", data);
        CourseActionContract.CourseActionPresenter presenter = (CourseActionContract.CourseActionPresenter) this.presenter;
        // The selected course and its actions go to the presenter and the singletons before
        // launching, since this screen finishes right after.
        presenter.selectCourse(sportsCourse);
        CourseSelection.getInstance().setActions(actions);
        WorkoutState.getInstance().course = sportsCourse;
        ActivityNavigator.start(this, ActionMainActivity.class, null);
        // Cleared after the hand-off, so a later opening of this screen without a new selection
        // finishes at once in initData.
        CourseSelection.getInstance().course = null;
        finish();
    }

    /**
     * Ignores taps that come less than 400ms after the last accepted one, using the static
     * lastClickTime shared through ActionValidator. For example, with a last tap at 1000 ms, a tap
     * at 1300 is ignored and a tap at 1500 opens the details. A lastClickTime at or after now,
     * such as after a clock change, always counts as valid.
     */
    ItemClickListener touchListener = new ItemClickListener() {
        @Override
        public final void onItemClick(int position) {
            long time = System.currentTimeMillis();
            boolean invalid;
            if (ActionValidator.lastClickTime >= time) {
                invalid = false;
            } else {
                invalid = (time - ActionValidator.lastClickTime < 400L);
            }
            if (!invalid) {
                ActionValidator.lastClickTime = time;
                // Sets the shared actions again before opening the details, so the position passed
                // indexes this course's list.
                CourseSelection.getInstance().setActions(actions);
                ActivityNavigator.start(
                        WorkoutDetailsActivity.this, ActionDetailsActivity.class,
                        new ActionPositionArgs(position));
            }
        }
    };

    @Override
    protected final MvpBase.BasePresenter createPresenter() {
        return new CourseActionPresenter();
    }

    /**
     * Clears the course selection and marks the application ready before closing.
     */
    final void exitWorkout() {
        CourseSelection.getInstance().course = null;
        FitApplication.setReady(true);
        finish();
    }

    /**
     * super is never called, so back only opens the dialog; closing happens through the dialog's
     * callback.
     */
    @Override
    public void onBackPressed() {
        if (ReminderClassStore.hasReminder()) {
            // With a reminder set, the button text includes the reminder time; otherwise the
            // one-button label is used.
            String text = DimenUtils.getString(R.string.action_back_dialog_two_btn, ReminderClassStore.getReminderTime());
            exitDialog.setButtonText(text);
        } else {
            exitDialog.setButtonText(FitApplication.getInstance().getString(R.string.action_back_dialog_one_btn));
        }
        exitDialog.setContent(FitApplication.getInstance().getString(R.string.action_back_dialog_content));
        exitDialog.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.training_program_back)
    public void onClose() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerHelper != null) {
            bannerHelper.destroy();
            bannerHelper = null;
        }
    }

    @Subscribe
    public void onFinishReceive(FinishEvent event) {
        // Finishes and also clears the selection, so a stale course is not picked up by a later
        // opening.
        finish();
        CourseSelection.getInstance().course = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
