/*
 * Runs the splash timing logic. onStart records the app start time off the main thread.
 * loadInitData reads whether init data is already set, stores the first launch time if it is
 * absent, and starts a six-step countdown whose consumer depends on that flag. scheduleNavigation
 * replaces that countdown with a three-step one. The flag read in loadInitData picks the branch in
 * every later method, so loadInitData needs to run before the other view callbacks. dispose,
 * onFinish and pauseTimer cancel the subscriptions.
 */
package com.zennovia.homeworkout.splash.presenter;

import com.zennovia.homeworkout.data.local.ReminderDetailStore;
import com.zennovia.homeworkout.splash.contract.SplashContract.SplashPresenter;
import com.zennovia.homeworkout.splash.contract.SplashContract.SplashView;
import com.zennovia.homeworkout.util.DateUtil;
import com.zennovia.homeworkout.util.DisposableUtils;
import com.zennovia.homeworkout.util.SharedPrefs;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class SplashPresenterImpl implements SplashPresenter {

    /**
     * Holds the current countdown; scheduleNavigation and pauseTimer dispose it, and
     * scheduleNavigation also replaces it.
     */
    private Disposable initSubscription;

    private Disposable timerSubscription;

    /**
     * Stays false until loadInitData reads it from SharedPrefs, so before that call every method
     * takes the first-run branch.
     */
    private boolean isSettingInitData = false;

    @Override
    public void onStart() {
        // The emitter writes prefs and completes without items, so subscribe() needs no consumer;
        // subscribeOn moves the writes onto an I/O thread.
        timerSubscription = Flowable.create(StartTimeRecorder.INSTANCE, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void loadInitData(SplashView view) {
        isSettingInitData = SharedPrefs.getInstance()
                .getBoolean("KEY_IS_SETTING_APP_INIT_DATA", false);
        if (!isSettingInitData) {
            // remember the first launch time only once
            long firstStartTime = SharedPrefs.getInstance()
                    .getLong("KEY_FIRST_START_APP_LONG_TIME", -1L);
            // The default passed to getLong is -1, so a negative value means no first launch time
            // has been saved yet.
            if (firstStartTime < 0) {
                SharedPrefs.getInstance().putLong("KEY_FIRST_START_APP_LONG_TIME", System.currentTimeMillis());
            }
        }
        // On first run (flag false) the countdown ends by showing reminders; otherwise it ends by
        // calling onReady.
        if (!isSettingInitData) {
            initSubscription = DateUtil.countDown(6)
                    .subscribe(new ShowReminderConsumer(this, view));
        } else {
            initSubscription = DateUtil.countDown(6)
                    .subscribe(new FinishConsumer(view));
        }

        if (view != null) {
            view.onLoadStarted();
        }
    }

    @Override
    public void onFinish() {
        dispose();
    }

    @Override
    public void scheduleNavigation(SplashView view) {
        // Cancels the six-step countdown first, so only the new three-step countdown can reach its
        // consumer.
        DisposableUtils.dispose(initSubscription);
        if (!isSettingInitData) {
            initSubscription = DateUtil.countDown(3)
                    .subscribe(new ShowReminderFallbackConsumer(this, view));
        } else {
            initSubscription = DateUtil.countDown(3)
                    .subscribe(new FinishFallbackConsumer(view));
        }
    }

    @Override
    public void dispose() {
        DisposableUtils.dispose(initSubscription);
        DisposableUtils.dispose(timerSubscription);
    }

    @Override
    public void onInitDone(SplashView view) {
        if (isSettingInitData) {
            // Unlike the consumers, this does not check for null, so view must be non-null here.
            view.onReady();
        }
    }

    @Override
    public void pauseTimer() {
        DisposableUtils.dispose(initSubscription);
    }

    @Override
    public void onResumed(SplashView view) {
        if (!isSettingInitData) {
            view.onLoadFinished();
            view.showReminders(ReminderDetailStore.getAll());
        }
    }

    @Override
    public void onPaused(SplashView view) {
        // Unlike onResumed, this also handles the init-data case, by calling onReady.
        if (!isSettingInitData) {
            view.onLoadFinished();
            view.showReminders(ReminderDetailStore.getAll());
        } else {
            view.onReady();
        }
    }

}
