/*
 * Runs the launcher: the presenter, cast to SplashPage, drives a countdown and reports through
 * onLoadStarted, onLoadFinished, showReminders and onReady. showReminders stores the weekday
 * details, builds one box per day and opens the guide pager. The last guide page's next button
 * swaps the pager for the reminder form, whose time picker and save button write the details and
 * reminder 1 before onReady moves on. The details field doubles as a state flag: while it is null
 * the flow is still in the countdown, and onRestart resumes it.
 */
package com.zennovia.homeworkout.splash.view;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.CommMvpActivity;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.db.ReminderClassStore;
import com.zennovia.homeworkout.data.local.ReminderDetailStore;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.data.model.ReminderDetail;
import com.zennovia.homeworkout.home.PhysicalActivity;
import com.zennovia.homeworkout.splash.adapter.GuideOneAdapter;
import com.zennovia.homeworkout.splash.contract.SplashContract.SplashPage;
import com.zennovia.homeworkout.splash.contract.SplashContract.SplashView;
import com.zennovia.homeworkout.util.SharedPrefs;

import java.util.List;
import java.util.Locale;

/**
 * The launcher. After the splash countdown a first launch shows the guide pages and then the
 * reminder choice; saving it marks the app as set up. Later launches go straight to the main screen.
 */
public class SplashActivity extends CommMvpActivity implements SplashView {

    @BindView(R.id.splash_progress)
    View mProgress;
    @BindView(R.id.guide_layout)
    View mGuideLayout;
    @BindView(R.id.guide_list)
    RecyclerView mGuideList;
    @BindView(R.id.reminder_layout)
    View mReminderLayout;
    @BindView(R.id.reminder_days_layout)
    LinearLayout mDaysLayout;
    @BindView(R.id.reminder_time_tv)
    TextView mTimeTv;

    /**
     * Null until showReminders runs; onRestart reads it as the state flag and onClickSave iterates
     * it.
     */
    private List<ReminderDetail> details;
    // the reminder time offered first
    private int hour = 20;
    private int minute = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * The guide scrolls sideways and PagerSnapHelper settles it on whole pages, which onClickNext
     * relies on when it reads the first visible position.
     */
    @Override
    protected void initViews() {
        mGuideList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(mGuideList);
        mGuideList.setAdapter(new GuideOneAdapter());
    }

    /**
     * onStop and onRestart cast this result to SplashPage, so it must implement that as well.
     */
    @Override
    protected MvpBase.BasePresenter createPresenter() {
        return new SplashFragment();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The countdown stops while the splash is hidden and a shorter one runs on return.
        ((SplashPage) presenter).release();
    }

    /**
     * The flow is resumed only before the reminders are shown; once details is set, coming back
     * keeps the guide or form as it was.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (details == null) {
            ((SplashPage) presenter).resumeFlow();
        }
    }

    @Override
    public void onLoadStarted() {
        mProgress.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE, so the layout does not shift when the spinner goes away.
     */
    @Override
    public void onLoadFinished() {
        mProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * weekNames is indexed by getWeekday, so each weekday must be a valid index into week_str.
     * Ticking a box changes only the detail in memory, and nothing is stored until onClickSave.
     * The boxes are appended to whatever mDaysLayout already holds, one set per call.
     */
    @Override
    public void showReminders(List<ReminderDetail> details) {
        this.details = details;
        String[] weekNames = getResources().getStringArray(R.array.week_str);
        for (final ReminderDetail detail : details) {
            CheckBox box = new CheckBox(this);
            box.setText(weekNames[detail.getWeekday()]);
            box.setChecked(detail.getIsChecked());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    detail.setIsChecked(checked);
                }
            });
            mDaysLayout.addView(box);
        }
        // The time label starts at the default 20:00 before the guide is shown.
        showTime();
        mGuideLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReady() {
        // finish keeps the splash out of the back stack, so going back from the main screen does
        // not return here.
        startActivity(new Intent(this, PhysicalActivity.class));
        finish();
    }

    @OnClick(R.id.guide_next_btn)
    public void onClickNext() {
        // With three guide pages and page 1 showing, next is 2 and the list scrolls. On page 2,
        // next is 3, equal to the count, so the guide closes and the reminder form opens.
        int next = ((LinearLayoutManager) mGuideList.getLayoutManager()).findFirstVisibleItemPosition() + 1;
        if (next < mGuideList.getAdapter().getItemCount()) {
            mGuideList.scrollToPosition(next);
        } else {
            mGuideLayout.setVisibility(View.GONE);
            mReminderLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.reminder_time_tv)
    public void onClickTime() {
        // Opens in 24-hour mode at the current choice; cancelling leaves hour and minute as they
        // were.
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hourOfDay, int min) {
                hour = hourOfDay;
                minute = min;
                showTime();
            }
        }, hour, minute, true).show();
    }

    /** Saves the chosen weekdays and time as reminder 1, marks the setup as done and goes on. */
    @OnClick(R.id.reminder_save_btn)
    public void onClickSave() {
        boolean anyChecked = false;
        // Every detail gets the chosen time and is saved, ticked or not. anyChecked ends true if
        // any day is ticked, such as only Monday, and false if none is, which saves reminder 1
        // switched off.
        for (ReminderDetail detail : details) {
            detail.setHour(hour);
            detail.setMinute(minute);
            ReminderDetailStore.getInstance().save(detail);
            anyChecked |= detail.getIsChecked();
        }
        // Reminder 1 is loaded, updated and saved in place rather than created here.
        ReminderClass reminder = ReminderClassStore.load(1L);
        reminder.setHour(hour);
        reminder.setMinute(minute);
        reminder.setIsChecked(anyChecked);
        ReminderClassStore.getInstance().save(reminder);
        // Written only after both stores have saved, so the flag is set just when the reminder
        // data is in place.
        SharedPrefs.getInstance().putBoolean("KEY_IS_SETTING_APP_INIT_DATA", true);
        onReady();
    }

    private void showTime() {
        // Locale.US keeps the digits ASCII; 7 and 5 read "07:05".
        mTimeTv.setText(String.format(Locale.US, "%02d:%02d", hour, minute));
    }
}
