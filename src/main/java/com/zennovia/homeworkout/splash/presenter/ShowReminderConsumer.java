/*
 * Handles the six-step first-run countdown from loadInitData: when it emits 0, a non-null view
 * leaves its loading state and receives the list returned by ReminderDetailStore.getAll().
 */
package com.zennovia.homeworkout.splash.presenter;

import com.zennovia.homeworkout.data.local.ReminderDetailStore;
import com.zennovia.homeworkout.splash.contract.SplashContract.SplashView;

import io.reactivex.functions.Consumer;

final class ShowReminderConsumer implements Consumer<Object> {

    private final SplashPresenterImpl presenter;

    private final SplashView view;

    ShowReminderConsumer(SplashPresenterImpl presenter, SplashView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        if ((int) o == 0) {
            if (view != null) {
                // The view gets onLoadFinished before showReminders, the same order the presenter
                // uses in onResumed and onPaused.
                view.onLoadFinished();
                view.showReminders(ReminderDetailStore.getAll());
            }
        }
    }

}
