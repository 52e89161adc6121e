/*
 * Base model with empty lifecycle hooks: subclasses may override onStart, but onFinish is final
 * and does nothing.
 */
package com.zennovia.homeworkout.training.interactor;

import com.zennovia.homeworkout.training.contract.MvpContract;

public class BaseInteractor implements MvpContract.MvpModel {

    @Override
    public void onStart() {

    }

    @Override
    public final void onFinish() {

    }
}
