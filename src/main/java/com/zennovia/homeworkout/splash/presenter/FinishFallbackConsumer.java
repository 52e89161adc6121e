/*
 * Same readiness handling as FinishConsumer, but subscribed to the shorter countdown that
 * scheduleNavigation starts: a 0 emission calls onReady on a non-null view, and other values do
 * nothing.
 */
package com.zennovia.homeworkout.splash.presenter;

import com.zennovia.homeworkout.splash.contract.SplashContract.SplashView;

import io.reactivex.functions.Consumer;

final class FinishFallbackConsumer implements Consumer<Object> {

    private final SplashView view;

    FinishFallbackConsumer(SplashView view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        if ((int) o == 0) {
            if (view != null) {
                view.onReady();
            }
        }
    }

}
