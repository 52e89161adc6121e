package com.zennovia.homeworkout.splash.view;

import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.splash.contract.SplashContract.SplashPage;
import com.zennovia.homeworkout.splash.contract.SplashContract.SplashPresenter;
import com.zennovia.homeworkout.splash.contract.SplashContract.SplashView;
import com.zennovia.homeworkout.splash.presenter.SplashPresenterImpl;

/**
 * Forwards lifecycle and page actions to the presenter, which stays null-checked in every method.
 */
public final class SplashFragment extends BasePresenter implements SplashPage {

    public SplashFragment() {

    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            ((SplashPresenter) presenter).loadInitData((SplashView) getMvpView());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            ((SplashPresenter) presenter).dispose();
        }
    }

    @Override
    public void release() {
        if (presenter != null) {
            ((SplashPresenter) presenter).pauseTimer();
        }
    }

    @Override
    public void pause() {
        if (presenter != null) {
            ((SplashPresenter) presenter).onInitDone((SplashView) getMvpView());
        }
    }

    @Override
    public MvpBase.ModelBase createPresenter() {
        return new SplashPresenterImpl();
    }

    @Override
    public void resumeFlow() {
        if (presenter != null) {
            ((SplashPresenter) presenter).scheduleNavigation((SplashView) getMvpView());
        }
    }

    @Override
    public void showReminder() {
        if (presenter != null) {
            ((SplashPresenter) presenter).onResumed((SplashView) getMvpView());
        }
    }

    @Override
    public void showRemindersDone() {
        if (presenter != null) {
            ((SplashPresenter) presenter).onPaused((SplashView) getMvpView());
        }
    }

}
