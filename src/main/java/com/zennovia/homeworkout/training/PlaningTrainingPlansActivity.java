/*
 * Lets the user set a weekly goal: the first weekday and the number of training days. The
 * presenter delivers a WeekPlan through showWeekPlan, which fills startDay and trainingDays and
 * their labels. Tapping a label opens the matching picker positioned from those fields, with picks
 * delivered to PlanWeeksListener or PlanDaysListener. Save hands both values to the presenter,
 * posts "WEEK_PLAN_CHANGE" and closes the screen. initViews must load weekNames and weekFormat
 * before showWeekPlan runs, because showWeekPlan reads both.
 */
package com.zennovia.homeworkout.training;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.CommMvpActivity;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.event.model.FinishEvent;
import com.zennovia.homeworkout.data.model.WeekPlan;
import com.zennovia.homeworkout.training.contract.WeekPlanContract;
import com.zennovia.homeworkout.training.presenter.TimePickerPresenter;
import com.zennovia.homeworkout.training.widget.DaysPicker;
import com.zennovia.homeworkout.training.widget.WeeksPicker;
import com.zennovia.homeworkout.util.analytics.Analytics;
import com.zennovia.homeworkout.view.Toolbar;
import com.squareup.otto.Subscribe;

public class PlaningTrainingPlansActivity extends
        CommMvpActivity implements
        WeekPlanContract.WeekPlanView {

    @BindView(R.id.tool_bar)
    Toolbar mToolbar;

    @BindView(R.id.tv_days)
    TextView mStartDays;

    @BindView(R.id.tv_week_days)
    TextView mTrainingDays;

    private WeeksPicker weeksPicker;
    private DaysPicker daysPicker;

    String[] weekNames;
    String weekFormat;
    /**
     * startDay and trainingDays stay 0 until showWeekPlan sets them, so saving before then sends 0
     * and 0.
     */
    int startDay;
    int trainingDays;


    @Override
    protected int getLayoutId() {
        // This runs in getLayoutId, before the layout is set. From Lollipop the content is drawn
        // under a transparent status bar; on KitKat the bar is made translucent; older versions
        // are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return R.layout.activity_formulate_training_plans;
    }

    @Override
    public void showWeekPlan(WeekPlan weekPlan) {
        startDay = weekPlan.getStartDay();
        // startDay indexes R.array.week directly, so it must lie within that array.
        mStartDays.setText(weekNames[startDay]);

        trainingDays = weekPlan.getDays();
        // The day count is formatted into the common_num_day string.
        mTrainingDays.setText(String.format(weekFormat, trainingDays));
    }

    @Override
    protected void initViews() {
        weekFormat = getResources().getString(R.string.common_num_day);
        weekNames = FitApplication.getInstance().getResources().getStringArray(R.array.week);
        // The toolbar's back action closes this screen.
        mToolbar.setFinishListener(this::finish);
        mToolbar.setBackVisible(true);
        mToolbar.setTitle(R.string.set_weekly_goal);
        weeksPicker = new WeeksPicker();
        weeksPicker.onPickListener = new PlanWeeksListener(this);
        daysPicker = new DaysPicker();
        daysPicker.onPickListener = new PlanDaysListener(this);
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected MvpBase.BasePresenter createPresenter() {
        return new TimePickerPresenter();
    }

    @OnClick(value = {R.id.tv_save, R.id.tv_week_days, R.id.tv_days})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Cast because createPresenter returns the base type; TimePickerPresenter must
                // implement WeekPlanPresenter.
                Analytics.getInstance()
                        .logEvent("click_weeklygoal_save");
                ((WeekPlanContract.WeekPlanPresenter) presenter)
                        .updateWeekPlan(startDay, trainingDays);
                // TrainFragment reloads its courses when it receives this string.
                DataCleaner.post("WEEK_PLAN_CHANGE");
                finish();
                break;
            case R.id.tv_week_days:
                Analytics.getInstance()
                        .logEvent("click_weeklygoal_days");
                // Picker positions start at 0 while days start at 1: 3 training days select
                // position 2. The start day is used as its own position.
                daysPicker.selectedPosition = trainingDays - 1;
                daysPicker.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_days:
                Analytics.getInstance()
                        .logEvent("click_weeklygoal_startday");
                weeksPicker.selectedPosition = startDay;
                weeksPicker.show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }


    @Subscribe
    public void onFinishReceive(FinishEvent event) {
        finish();
    }
}
