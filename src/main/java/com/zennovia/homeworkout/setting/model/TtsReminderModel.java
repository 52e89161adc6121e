/*
 * Plays a sample text-to-speech phrase and keeps reminder schedules and their weekday details in
 * step for the voice and reminder settings screen. playTestVoice prepares and initialises the
 * engine through FitApplication and speaks once initialisation finishes. The playing flag makes
 * repeat taps return at once until three seconds after speech starts, or until initialisation
 * fails. Reminder lists are read and scheduled through ReminderClassStore, and initDetails
 * re-checks the days of an enabled reminder. onFinish clears the TTS callback and any pending
 * delay.
 */
package com.zennovia.homeworkout.setting.model;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.data.db.ReminderClassStore;
import com.zennovia.homeworkout.data.local.ReminderDetailStore;
import com.zennovia.homeworkout.data.local.gen.ReminderDetailDao;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.data.model.ReminderDetail;
import com.zennovia.homeworkout.setting.contract.TtsContract;
import com.zennovia.homeworkout.util.AppSetup;
import com.zennovia.homeworkout.util.Listeners;
import com.zennovia.homeworkout.util.Logger;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class TtsReminderModel implements TtsContract.Model {

    /**
     * Holds the delayed hide-loading timer so onFinish can cancel it.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True from a play request until loading is hidden. While it is set, playTestVoice returns at
     * once.
     */
    boolean playing;

    @Override
    public void onStart() {

    }

    @Override
    public void playTestVoice(TtsContract.View view) {
        if (playing) return;
        playing = true;
        final String testVoice = FitApplication.getInstance().getString(R.string.individual_test_voice);
        Logger.info("TTSManager", "=======playTestVoice=====>>>:");
        // Engine preparation comes before initTts, whose listener then gets either onFinish or
        // onError.
        AppSetup.prepareTts();
        FitApplication.getInstance().initTts(new Listeners.Listener() {
            @Override
            public void onFinish() {
                Logger.info("TTSManager", "=======onFinish=====>>>:");
                FitApplication.getInstance().speak(testVoice);
                // hide the loading state a few seconds after speaking starts
                Disposable disposable = Flowable.just("").delay(3 * 1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            // After 3 * 1000 = 3000 ms on the main thread, the view's loading is
                            // hidden if a view was given, and the flag is cleared so another test
                            // can play.
                            if (view != null)
                                view.hideLoading();
                            playing = false;
                        });
                disposables.add(disposable);
            }

            @Override
            public void onError() {
                Logger.info("TTSManager", "=======onError=====>>>:");
                if (view != null)
                    view.hideLoading();
                // An initialisation failure clears the flag at once, with no delay.
                playing = false;
            }
        });
    }

    @Override
    public void initDetails(Long id, boolean isChecked) {
        // Only switching a reminder on does anything. Switching it off leaves its details as they
        // are.
        if (isChecked) {
            List<ReminderDetail> detailList = QueryBuilder.internalCreate(ReminderDetailStore.getInstance())
                    .where(ReminderDetailDao.Properties.RemindId.eq(id.longValue()), ReminderDetailDao.Properties.IsChecked.eq(true))
                    .build()
                    .list();
            // If none of this reminder's details is checked, all of them are checked and updated.
            // For example, a reminder whose seven days were all unchecked gets all seven back.
            if (detailList != null && detailList.size() == 0) {
                List<ReminderDetail> details = ReminderDetailStore.getDetails(id);
                for (ReminderDetail detail : details) {
                    detail.setIsChecked(true);
                    ReminderDetailStore.getInstance().update(detail);
                }
            }
        }
    }

    @Override
    public List<ReminderClass> getReminders() {
        return ReminderClassStore.getAllReminders();
    }

    @Override
    public void saveReminders(List<ReminderClass> reminders) {
        for (ReminderClass one : reminders) {
            // Each reminder goes to the store with its id, hour, minute, on/off state and course
            // id.
            ReminderClassStore.scheduleReminder(one.getId(),
                    one.getHour(),
                    one.getMinute(),
                    one.getIsChecked(),
                    one.getCourseId());
        }
    }

    @Override
    public void onFinish() {
        // Clears the TTS callback held by FitApplication and cancels any pending hide timer.
        FitApplication.clearTtsCallback();
        disposables.clear();
    }
}
