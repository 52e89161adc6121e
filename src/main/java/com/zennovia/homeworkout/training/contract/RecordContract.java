/*
 * Declares a rest countdown: the presenter starts one for a given number of seconds or stops it,
 * while the view shows status and count and can leave.
 */
package com.zennovia.homeworkout.training.contract;

public interface RecordContract {
    interface RecordModel extends MvpContract.MvpModel {
    }

    interface RecordPresenter extends MvpContract.MvpPresenter<RecordView> {
        void startCountdown(int seconds);

        void stopCountdown();
    }

    interface RecordView extends MvpContract.MvpView {
        void showStatus(String status);

        void showCount(int count);

        void leaveRest();
    }
}
