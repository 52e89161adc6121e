/*
 * Logs each throwable's string form, which includes its class and message, under one fixed tag.
 */
package com.zennovia.homeworkout.comm;

import com.zennovia.homeworkout.util.Logger;

import io.reactivex.functions.Consumer;

/** Error side of a subscription: logs the error, so it does not crash the app. */
public class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Logger.error("ErrorConsumer", String.valueOf(throwable));
    }
}
