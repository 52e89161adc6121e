/*
 * Success consumer for RxJava subscriptions that logs each response under one fixed tag before a
 * subclass handles it.
 */
package com.zennovia.homeworkout.comm;

import com.zennovia.homeworkout.util.Logger;

import io.reactivex.functions.Consumer;

/** Success side of a request: logs the response; subclasses use it after super.accept. */
public class CallbackObserver<T> implements Consumer<T> {

    @Override
    public void accept(T response) throws Exception {
        Logger.log("CallbackObserver", response);
    }
}
