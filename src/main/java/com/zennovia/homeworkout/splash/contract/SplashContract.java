/*
 * Declares the splash screen's three MVP roles: a model-side SplashPresenter holding the load and
 * timer logic, a SplashPage that the view layer drives, and a SplashView that receives reminders
 * and readiness callbacks. SplashFragment implements SplashPage by forwarding each call to a
 * SplashPresenter.
 */
package com.zennovia.homeworkout.splash.contract;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.ReminderDetail;

import java.util.List;

public interface SplashContract extends MvpBase {

    interface SplashPresenter extends ModelBase {

        void loadInitData(SplashView view);

        void scheduleNavigation(SplashView view);

        void dispose();

        void onInitDone(SplashView view);

        void pauseTimer();

        void onResumed(SplashView view);

        void onPaused(SplashView view);

    }

    interface SplashPage extends BasePresenter<SplashView> {

        void release();

        void pause();

        void resumeFlow();

        void showReminder();

        void showRemindersDone();

    }

    interface SplashView extends ViewBase {

        void showReminders(List<ReminderDetail> details);

        void onReady();

        void onLoadStarted();

        void onLoadFinished();

    }

}
