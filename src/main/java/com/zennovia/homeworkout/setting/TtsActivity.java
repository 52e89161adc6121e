/*
 * Shows the speech-engine actions, a test voice and the reminder list. Every action goes to
 * TtsPresenter. The list is reloaded on each resume and rebuilt in showReminders, where a switch
 * saves the whole list at once and a row tap opens ReminderActivity with the reminder's id. The
 * test tap shows a spinner that stays until the presenter calls hideLoading.
 */
package com.zennovia.homeworkout.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.CommMvpActivity;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.setting.contract.TtsContract;
import com.zennovia.homeworkout.setting.presenter.TtsPresenter;

import java.util.List;
import java.util.Locale;

/**
 * Voice settings: the speech engine's screens, a test phrase, and the reminders, each with its
 * switch (saved at once) and a tap to edit it.
 */
public class TtsActivity extends CommMvpActivity implements TtsContract.View {

    /**
     * Shown when the test voice starts; only hideLoading hides it.
     */
    @BindView(R.id.tts_loading_pb)
    View mLoading;
    @BindView(R.id.tts_reminder_list)
    LinearLayout mReminderList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tts_settings;
    }

    @Override
    protected MvpBase.BasePresenter createPresenter() {
        return new TtsPresenter();
    }

    private TtsContract.Presenter ttsPresenter() {
        return (TtsContract.Presenter) presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from the reminder editor too
        ttsPresenter().loadReminders();
    }

    @OnClick(R.id.tts_install_tv)
    public void onClickInstall() {
        ttsPresenter().openTtsInstall();
    }

    @OnClick(R.id.tts_settings_tv)
    public void onClickSettings() {
        ttsPresenter().openTtsSettings();
    }

    @OnClick(R.id.tts_voice_data_tv)
    public void onClickVoiceData() {
        ttsPresenter().checkTts();
    }

    /**
     * The spinner is shown before the call, so a hideLoading that comes back during playTestVoice
     * is not undone afterwards.
     */
    @OnClick(R.id.tts_test_layout)
    public void onClickTest() {
        mLoading.setVisibility(View.VISIBLE);
        ttsPresenter().playTestVoice();
    }

    @OnClick(R.id.tts_add_reminder_tv)
    public void onClickAdd() {
        // Opened with -1 rather than an existing reminder's id, which the rows pass.
        ReminderActivity.start(this, -1L);
    }

    @Override
    public void hideLoading() {
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public void showReminders(final List<ReminderClass> reminders) {
        // The list is cleared first because onResume reloads it every time, and rows would pile up
        // otherwise.
        mReminderList.removeAllViews();
        for (final ReminderClass reminder : reminders) {
            View row = getLayoutInflater().inflate(R.layout.item_reminder, mReminderList, false);
            ((TextView) row.findViewById(R.id.reminder_time_tv)).setText(
                    String.format(Locale.US, "%02d:%02d", reminder.getHour(), reminder.getMinute()));
            CheckBox check = row.findViewById(R.id.reminder_check);
            // The checked state is set before the listener exists, so filling the row never
            // triggers a save.
            check.setChecked(reminder.getIsChecked());
            check.setOnCheckedChangeListener((button, checked) -> {
                reminder.setIsChecked(checked);
                // The whole list handed to this call is saved, with this reminder's change already
                // applied to it in memory.
                ttsPresenter().saveReminders(reminders);
            });
            row.setOnClickListener(view -> ReminderActivity.start(this, reminder.getId()));
            mReminderList.addView(row);
        }
    }
}
