/*
 * Drives the voice and reminder settings screen. It opens the system TTS install, settings or
 * voice data pages through AppSetup, starts a test phrase, and loads and saves reminders through
 * TtsReminderModel. Saving schedules every reminder first and then makes sure each enabled one has
 * checked days.
 */
package com.zennovia.homeworkout.setting.presenter;

import android.widget.Toast;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase.ModelBase;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.setting.contract.TtsContract;
import com.zennovia.homeworkout.setting.model.TtsReminderModel;
import com.zennovia.homeworkout.util.AppSetup;

import java.util.List;

public final class TtsPresenter extends BasePresenter implements TtsContract.Presenter {

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void openTtsInstall() {
        AppSetup.openTtsInstall(getContext());
    }

    @Override
    public void openTtsSettings() {
        AppSetup.openTtsSettings(getContext());
    }

    @Override
    public void checkTts() {
        // With no engine installed, the user sees a short notice and is sent to install one. With
        // one installed, they go to its voice data page.
        if (!AppSetup.isTtsInstalled()) {
            Toast.makeText(getContext(),
                    FitApplication.getInstance().getString(R.string.individual_install_tts_notice),
                    Toast.LENGTH_SHORT).show();
            AppSetup.openTtsInstall(getContext());
        } else {
            AppSetup.openTtsVoiceData(getContext());
        }
    }

    @Override
    public void playTestVoice() {
        // The view is passed so the model can hide its loading state when playback settles or
        // fails.
        if (model != null) {
            ((TtsContract.Model) model).playTestVoice((TtsContract.View) getView());
        }
    }

    @Override
    public ModelBase createModel() {
        return new TtsReminderModel();
    }

    @Override
    public void loadReminders() {
        ((TtsContract.View) getView()).showReminders(((TtsContract.Model) model).getReminders());
    }

    @Override
    public void saveReminders(List<ReminderClass> reminders) {
        ((TtsContract.Model) model).saveReminders(reminders);
        // Scheduling runs for the whole list before any initDetails call, so details are adjusted
        // only after every schedule is stored.
        for (ReminderClass one : reminders) {
            ((TtsContract.Model) model).initDetails(one.getId(), one.getIsChecked());
        }
    }
}
