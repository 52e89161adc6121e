/*
 * Calls onReady on the view when a countdown emits 0 and ignores other values and a null view;
 * each emitted item must be an Integer for the cast.
 */
package com.zennovia.homeworkout.splash.presenter;

import com.zennovia.homeworkout.splash.contract.SplashContract.SplashView;

import io.reactivex.functions.Consumer;

final class FinishConsumer implements Consumer<Object> {

    private final SplashView view;

    FinishConsumer(SplashView view) {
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
