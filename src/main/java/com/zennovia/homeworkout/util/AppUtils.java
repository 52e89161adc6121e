/*
 * Reads facts about this app and the device through the application context, the package manager
 * and the shared preferences. Version facts come from one private package lookup that gives null
 * for an unknown package. The callers turn that null into 0, "" or false. The device id is read
 * from the system first and only falls back to a UUID stored in SharedPrefs. The user id is that
 * same value, so the two always match.
 */
package com.zennovia.homeworkout.util;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Facts about this app, the other apps on the device and the device itself: its id (which also keys
 * the user), locale and screen.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** The name of the process this code runs in, or null if it is not listed. */
    public static String getProcessName() {
        ActivityManager am = (ActivityManager) FitApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null; the null check stops the loop from running on
        // it.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            // The process is found by matching this process's pid, so the name comes from the
            // system's list rather than from the package.
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /** The day the app was first started (the splash stores it), or now before that. */
    public static Date getStartDate() {
        // Until the start time is stored, each call returns a fresh current time, so the value
        // moves forward on every call.
        return new Date(SharedPrefs.getInstance()
                .getLong("KEY_FIRST_START_APP_LONG_TIME", System.currentTimeMillis()));
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        // A missing package gives 0 rather than an exception.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        return info == null ? "" : info.versionName;
    }

    public static boolean isAppInstalled(String packageName) {
        return isAppInstalled(FitApplication.getInstance(), packageName);
    }

    /**
     * ANDROID_ID, or a random id kept in the preferences where the device gives none. Synchronized:
     * the request headers ask for it on an I/O thread while the start asks on the main thread.
     */
    public static synchronized String getDeviceId(Context context) {
        // This is the system's id for the device; when it is null or empty, the stored fallback
        // below is used.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            SharedPrefs prefs = SharedPrefs.getInstance();
            id = prefs.getString("KEY_DEVICE_ID", null);
            // A UUID is made only the first time and then stored, so later calls return the same
            // id. putString applies to memory at once, so the next caller reads it without waiting
            // for the disk write.
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.putString("KEY_DEVICE_ID", id);
            }
        }
        return id;
    }

    /** The user is stored under the device id. */
    public static String getUserId(Context context) {
        // Anything that changes how the device id is found also changes which user this is.
        return getDeviceId(context);
    }

    public static String getLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Locale.toString joins language and country with an underscore, e.g. "en_US".
        return locale.toString();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName) != null;
    }

    /** Opens a mail app with a feedback mail to the app's address. */
    public static void sendFeedback() {
        Context context = FitApplication.getInstance();
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + context.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject,
                context.getString(R.string.app_name), getVersionName(context)));
        // The context is the application, not an activity, so the mail screen has to start in a
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no mail app the feedback is dropped and only logged; the caller is not told.
            Logger.error("AppUtils", "no mail app: " + e);
        }
    }

    /**
     * Flags 0 asks for the basic package info only; an unknown package gives null instead of
     * NameNotFoundException.
     */
    private static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
