/*
 * Opens another app by its package name through its launch intent.
 */
package com.zennovia.homeworkout.util;

import android.content.Context;
import android.content.Intent;

import com.zennovia.homeworkout.FitApplication;

/** Starts another installed app. */
public final class AppLauncher {

    private AppLauncher() {
    }

    public static void openApp(String packageName) {
        Context context = FitApplication.getInstance();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // No launch intent means the package is missing or has no launcher screen, so its store
        // page opens instead.
        if (intent == null) {
            AppStoreUtils.openAppStore("", packageName);
        } else {
            AppSetup.start(context, intent);
        }
    }
}
