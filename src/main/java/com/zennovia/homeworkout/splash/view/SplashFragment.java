/*
 * Acts as the splash page's presenter layer, turning each page call into a call on its
 * SplashPresenter model and passing the current view cast to SplashView. onStart starts the init
 * load and onFinish cancels all subscriptions. The other calls map one to one: release to
 * pauseTimer, pause to onInitDone, resumeFlow to scheduleNavigation, showReminder to onResumed,
 * showRemindersDone to onPaused. Each call is skipped while model is null.
 */
package com.zennovia.homeworkout.splash.view;

import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.splash.contract.SplashContract.SplashPage;
import com.zennovia.homeworkout.splash.contract.SplashContract.SplashPresenter;
import com.zennovia.homeworkout.splash.contract.SplashContract.SplashView;
import com.zennovia.homeworkout.splash.presenter.SplashPresenterImpl;

public final class SplashFragment extends BasePresenter implements SplashPage {

    public SplashFragment() {

    }

    @Override
    public void onStart() {
        super.onStart();
        if (model != null) {
            ((SplashPresenter) model).loadInitData((SplashView) getView());
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (model != null) {
            ((SplashPresenter) model).dispose();
        }
    }

    @Override
    public void release() {
        if (model != null) {
            ((SplashPresenter) model).pauseTimer();
        }
    }

    @Override
    public void pause() {
        if (model != null) {
            ((SplashPresenter) model).onInitDone((SplashView) getView());
        }
    }

    @Override
    public MvpBase.ModelBase createModel() {
        return new SplashPresenterImpl();
    }

    @Override
    public void resumeFlow() {
        if (model != null) {
            ((SplashPresenter) model).scheduleNavigation((SplashView) getView());
        }
    }

    @Override
    public void showReminder() {
        if (model != null) {
            ((SplashPresenter) model).onResumed((SplashView) getView());
        }
    }

    @Override
    public void showRemindersDone() {
        if (model != null) {
            ((SplashPresenter) model).onPaused((SplashView) getView());
        }
    }

}
