/*
 * Runs a countdown through DateUtil.countDown and hands each count to CountdownTick, keeping one
 * subscription that stopCountdown and detachView dispose.
 */
package com.zennovia.homeworkout.training.presenter;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.training.contract.RecordContract;
import com.zennovia.homeworkout.training.interactor.ScheduleInteractor;
import com.zennovia.homeworkout.util.DateUtil;

import io.reactivex.disposables.Disposable;

public final class ReadyCountdownPresenter extends DisposablePresenter<RecordContract.RecordView,
        RecordContract.RecordModel> implements
        RecordContract.RecordPresenter {

    private Disposable countdownDisposable;

    @Override
    public void startCountdown(int seconds) {
        // Without a view nothing starts, and an earlier countdown is left running.
        if (getView() != null) {
            dispose(countdownDisposable);
            // CountdownTick shows count minus one, so asking for seconds + 1 makes the shown value
            // start at seconds.
            countdownDisposable = DateUtil.countDown(seconds + 1).subscribe(new CountdownTick(this));
        }
    }

    @Override
    public void stopCountdown() {
        dispose(countdownDisposable);
    }

    @Override
    public MvpBase.ModelBase createModel() {
        return new ScheduleInteractor();
    }

    @Override
    public void detachView() {
        dispose(countdownDisposable);
    }
}
