/*
 * Adds a shared layer over MvpBase for model, presenter and view; presenters here must also
 * support detachView.
 */
package com.zennovia.homeworkout.training.contract;

import com.zennovia.homeworkout.comm.MvpBase;

public interface MvpContract extends MvpBase {
    interface MvpModel extends MvpBase.ModelBase {
    }

    interface MvpPresenter<V extends MvpView> extends BasePresenter<V> {
        void detachView();
    }

    interface MvpView extends MvpBase.ViewBase {
    }
}
