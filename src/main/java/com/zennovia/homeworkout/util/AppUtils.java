package com.zennovia.homeworkout.util;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;

import java.util.Date;
import java.util.List;

/** Facts about this app and the other apps on the device. */
public final class AppUtils {

    private AppUtils() {
    }

    /** The name of the process this code runs in, or null if it is not listed. */
    public static String getProcessName() {
        ActivityManager am = (ActivityManager) FitApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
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
        return new Date(SharedPrefs.getInstance()
                .getLong("KEY_FIRST_START_APP_LONG_TIME", System.currentTimeMillis()));
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        return info == null ? "" : info.versionName;
    }

    public static boolean isAppInstalled(String packageName) {
        return AppUtils2.isAppInstalled(FitApplication.getInstance(), packageName);
    }

    /** Opens a mail app with a feedback mail to the app's address. */
    public static void sendFeedback() {
        Context context = FitApplication.getInstance();
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + context.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject,
                context.getString(R.string.app_name), getVersionName(context)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error("AppUtils", "no mail app: " + e);
        }
    }

    private static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
