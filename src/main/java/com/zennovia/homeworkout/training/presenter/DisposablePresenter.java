/*
 * Base presenter that adds a shared helper for releasing RxJava subscriptions.
 */
package com.zennovia.homeworkout.training.presenter;

import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.training.contract.MvpContract;

import io.reactivex.disposables.Disposable;

public abstract class DisposablePresenter<V extends MvpContract.MvpView, M extends MvpContract.MvpModel> extends BasePresenter<V, M> implements MvpContract.MvpPresenter<V> {

    /**
     * Null and already-disposed values are skipped, so fields that were never assigned can be
     * passed without a check.
     */
    protected static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
