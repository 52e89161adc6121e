package com.zennovia.homeworkout.util;

import android.content.Context;

/** The application context for the static helpers of this package. */
final class AppContext {

    private static Context context;

    private AppContext() {
    }

    static Context get() {
        if (context == null) {
            try {
                // The running Application, as the framework's ActivityThread holds it.
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                context = ((Context) app).getApplicationContext();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return context;
    }
}
