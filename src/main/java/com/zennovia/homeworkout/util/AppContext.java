package com.zennovia.homeworkout.util;

import android.content.Context;

/** The application context for the static helpers of this package. */
final class AppContext {

    private AppContext() {
    }

    /** The running Application, as the framework's ActivityThread holds it (not cached: a test run makes one per test). */
    static Context get() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return ((Context) app).getApplicationContext();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
