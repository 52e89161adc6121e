package com.zennovia.homeworkout.comm;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Error side of a subscription: logs the error, so it does not crash the app. */
public class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Log.w("ErrorConsumer", throwable);
    }
}
