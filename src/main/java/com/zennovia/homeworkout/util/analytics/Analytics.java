/*
 * A singleton whose logEvent writes the event name at info level under the Analytics tag; nothing
 * leaves the device.
 */
package com.zennovia.homeworkout.util.analytics;

import android.util.Log;

/** Records the app's analytics events in the log; no analytics service is called. */
public final class Analytics {

    static final String TAG = "Analytics";

    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event) {
        Log.i(TAG, event);
    }
}
