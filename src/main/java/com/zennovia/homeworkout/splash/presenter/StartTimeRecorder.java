/*
 * Each time a Flowable built from this is subscribed, it writes the current time under
 * KEY_START_APP_TIME, resets KEY_IS_SEND_NOTIFY_TIME to false, and then completes without
 * emitting. The private constructor limits it to the single shared INSTANCE.
 */
package com.zennovia.homeworkout.splash.presenter;

import com.zennovia.homeworkout.util.SharedPrefs;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

final class StartTimeRecorder implements FlowableOnSubscribe<Object> {

    static final FlowableOnSubscribe<Object> INSTANCE = new StartTimeRecorder();

    private StartTimeRecorder() {

    }

    @Override
    public void subscribe(FlowableEmitter<Object> e) {
        SharedPrefs.getInstance().putLong("KEY_START_APP_TIME", System.currentTimeMillis());
        SharedPrefs.getInstance().putBoolean("KEY_IS_SEND_NOTIFY_TIME", false);
        e.onComplete();
    }

}
