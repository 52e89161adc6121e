/*
 * Same action as ShowReminderConsumer, but for the three-step countdown that scheduleNavigation
 * starts on first run: on a 0 emission, a non-null view ends loading and is given
 * ReminderDetailStore.getAll().
 */
package com.zennovia.homeworkout.splash.presenter;

import com.zennovia.homeworkout.data.local.ReminderDetailStore;
import com.zennovia.homeworkout.splash.contract.SplashContract.SplashView;

import io.reactivex.functions.Consumer;

final class ShowReminderFallbackConsumer implements Consumer<Object> {

    private final SplashPresenterImpl presenter;

    private final SplashView view;

    ShowReminderFallbackConsumer(SplashPresenterImpl presenter, SplashView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        // The cast requires each emitted item to be an Integer; other values are ignored.
        if ((int) o == 0) {
            if (view != null) {
                view.onLoadFinished();
                view.showReminders(ReminderDetailStore.getAll());
            }
        }
    }

}
