package com.zennovia.homeworkout.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;

/** Device facts: its id (which also keys the user), locale and screen. */
public final class AppUtils2 {

    private AppUtils2() {
    }

    /**
     * ANDROID_ID, or a random id kept in the preferences where the device gives none. Synchronized:
     * the request headers ask for it on an I/O thread while the start asks on the main thread.
     */
    public static synchronized String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            SharedPrefs prefs = SharedPrefs.getInstance();
            id = prefs.getString("KEY_DEVICE_ID", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.putString("KEY_DEVICE_ID", id);
            }
        }
        return id;
    }

    /** The user is stored under the device id. */
    public static String getUserId(Context context) {
        return getDeviceId(context);
    }

    public static String getLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale.toString();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
