/*
 * Disposes an RxJava subscription only when it exists and is still live, so teardown code can call
 * it whether or not a subscribe ever happened or the subscription has already ended.
 */
package com.zennovia.homeworkout.util;

import io.reactivex.disposables.Disposable;

public final class DisposableUtils {

    private DisposableUtils() {
    }

    /** Disposes a subscription that may be null or already disposed. */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
