/*
 * Edits one reminder with ReminderPresenter as its helper. initViews loads the reminder by id from
 * ReminderClassStore and asks the presenter for its weekday details. The details come back through
 * showDetails, which adds one checkbox per detail. Saving writes the time to the reminder,
 * inserting it first when it is new. It then copies the reminder's id, course and time onto every
 * detail, together with that detail's checkbox state. Save relies on checkbox i matching detail i.
 */
package com.zennovia.homeworkout.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.CommMvpActivity;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.db.ReminderClassStore;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.data.model.ReminderDetail;
import com.zennovia.homeworkout.setting.contract.ReminderContract;
import com.zennovia.homeworkout.setting.presenter.ReminderPresenter;

import java.util.List;

/**
 * The reminder editor: one time and the weekdays it fires on. Started with REMINDER_ID, or -1 for
 * a new reminder (switched on when saved).
 */
public class ReminderActivity extends CommMvpActivity implements ReminderContract.View {

    /**
     * Read back with getLongExtra in initViews, where any negative id means a new reminder.
     */
    static final String EXTRA_REMINDER_ID = "REMINDER_ID";

    @BindView(R.id.reminder_time_picker)
    TimePicker mTimePicker;
    @BindView(R.id.reminder_days_layout)
    LinearLayout mDaysLayout;
    @BindView(R.id.reminder_delete_tv)
    View mDeleteView;

    /** The edited reminder; null until a new one is saved. */
    private ReminderClass reminder;
    /**
     * Set only by showDetails; save and delete both work on this list, so they depend on it having
     * arrived.
     */
    private List<ReminderDetail> details;

    public static void start(Context context, Long reminderId) {
        context.startActivity(new Intent(context, ReminderActivity.class).putExtra(EXTRA_REMINDER_ID, reminderId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reminder;
    }

    @Override
    protected MvpBase.BasePresenter createPresenter() {
        return new ReminderPresenter();
    }

    private ReminderContract.Presenter reminderPresenter() {
        return (ReminderContract.Presenter) presenter;
    }

    @Override
    protected void initViews() {
        long id = getIntent().getLongExtra(EXTRA_REMINDER_ID, -1);
        // A negative id skips the store lookup and leaves reminder null.
        reminder = id < 0 ? null : ReminderClassStore.load(id);
        // The delete button is hidden for a new reminder, so onClickDelete only runs with a loaded
        // reminder.
        mDeleteView.setVisibility(reminder == null ? View.GONE : View.VISIBLE);
        mTimePicker.setIs24HourView(true);
        // The id goes to the presenter even when it is -1; the details come back through
        // showDetails.
        reminderPresenter().loadDetails(id);
    }

    @Override
    public void showDetails(List<ReminderDetail> details) {
        this.details = details;
        String[] week = getResources().getStringArray(R.array.week);
        // Clearing first keeps exactly one checkbox per detail even when details arrive more than
        // once, which save relies on.
        mDaysLayout.removeAllViews();
        for (ReminderDetail detail : details) {
            CheckBox day = new CheckBox(this);
            // The weekday is used as an index into the week array, so it must fall within that
            // array, 0 to 6 as in LocalService.
            day.setText(week[detail.getWeekday()]);
            day.setChecked(detail.getIsChecked());
            mDaysLayout.addView(day);
        }
        // A saved reminder's time wins. A new reminder takes the first detail's time, and with no
        // details the picker keeps its own time.
        if (reminder != null) {
            mTimePicker.setCurrentHour(reminder.getHour());
            mTimePicker.setCurrentMinute(reminder.getMinute());
        } else if (!details.isEmpty()) {
            mTimePicker.setCurrentHour(details.get(0).getHour());
            mTimePicker.setCurrentMinute(details.get(0).getMinute());
        }
    }

    @OnClick(R.id.reminder_save_tv)
    public void onClickSave() {
        int hour = mTimePicker.getCurrentHour();
        int minute = mTimePicker.getCurrentMinute();
        if (reminder == null) {
            // A new reminder starts checked, and its id is set before the loop below, which writes
            // that id onto every detail.
            reminder = new ReminderClass(null, hour, minute, true, 0);
            reminder.setId(reminderPresenter().insertClass(reminder));
        } else {
            reminder.setHour(hour);
            reminder.setMinute(minute);
            reminderPresenter().saveClass(reminder);
        }
        // every weekday row takes the reminder's link and time, and its own box
        for (int i = 0; i < details.size(); i++) {
            ReminderDetail detail = details.get(i);
            detail.setRemindId(reminder.getId());
            detail.setCourseId(reminder.getCourseId());
            detail.setHour(hour);
            detail.setMinute(minute);
            // Index i is valid because showDetails added the checkboxes in the order of details.
            detail.setIsChecked(((CheckBox) mDaysLayout.getChildAt(i)).isChecked());
        }
        // The details are saved after the reminder, so they carry its final id.
        reminderPresenter().saveDetails(details);
        finish();
    }

    @OnClick(R.id.reminder_delete_tv)
    public void onClickDelete() {
        // The details are deleted first, then the reminder row they point to.
        reminderPresenter().deleteDetails(details);
        ReminderClassStore.getInstance().delete(reminder);
        finish();
    }
}
