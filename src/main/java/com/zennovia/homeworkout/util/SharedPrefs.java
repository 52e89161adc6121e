/*
 * A lazily made singleton over the private preferences file "home_workout_prefs". Each getter and
 * setter looks the file up through the application again. Writes use apply, so they are in memory
 * at once and reach the disk later without a result.
 */
package com.zennovia.homeworkout.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennovia.homeworkout.FitApplication;

/** The app's one preferences file. */
public final class SharedPrefs {

    private static SharedPrefs instance;

    private SharedPrefs() {
    }

    /**
     * Synchronized so two threads asking at once never make two instances.
     */
    public static synchronized SharedPrefs getInstance() {
        if (instance == null) {
            instance = new SharedPrefs();
        }
        return instance;
    }

    /** The running application's file (the framework keeps it open). */
    private static SharedPreferences prefs() {
        return FitApplication.getInstance().getSharedPreferences("home_workout_prefs", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply returns no success flag, so a failed disk write is never reported to the caller.
        prefs().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
