/*
 * Contract for the voice settings: the presenter serves the engine actions, the test voice and the
 * reminder list. The model's playTestVoice is given the view, so it can call hideLoading on it
 * directly.
 */
package com.zennovia.homeworkout.setting.contract;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.ReminderClass;

import java.util.List;

public interface TtsContract {

    interface Model extends MvpBase.ModelBase {
        void playTestVoice(View view);

        void initDetails(Long id, boolean isChecked);

        List<ReminderClass> getReminders();

        void saveReminders(List<ReminderClass> reminders);
    }

    interface View extends MvpBase.ViewBase {
        void hideLoading();

        void showReminders(List<ReminderClass> reminders);
    }

    interface Presenter extends MvpBase.BasePresenter<View> {
        void openTtsInstall();

        void openTtsSettings();

        void checkTts();

        void playTestVoice();

        void loadReminders();

        void saveReminders(List<ReminderClass> reminders);
    }
}
