/*
 * Thin wrappers over android.util.Log at debug, info and error levels. The one-argument form uses
 * a fixed tag. Every message goes through String.valueOf, so a null message is written as the text
 * null.
 */
package com.zennovia.homeworkout.util;

import android.content.Context;
import android.util.Log;

/** Writes to the Android log. */
public final class Logger {

    private static final String TAG = "HomeWorkout";

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /** Logs the action a screen shows. */
    public static void logAction(Context context, Object action) {
        // The tag is the screen's class name, e.g. a context of class MainActivity logs under
        // MainActivity.
        Log.d(context == null ? TAG : context.getClass().getSimpleName(), "action: " + action);
    }
}
