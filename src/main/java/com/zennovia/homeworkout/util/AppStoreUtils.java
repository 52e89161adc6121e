package com.zennovia.homeworkout.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zennovia.homeworkout.FitApplication;

/** Opens an app's store page, or a web address given for it. */
public final class AppStoreUtils {

    private AppStoreUtils() {
    }

    /**
     * A non-empty url is opened as it is; so is a target that is itself a web address. Otherwise
     * the target is a package and its store page opens, in the web when no store app is there.
     */
    public static void openAppStore(String url, String target) {
        Context context = FitApplication.getInstance();
        Intent intent;
        if (!TextUtils.isEmpty(url)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else if (target.contains("://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + target));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + target));
            }
        }
        AppSetup.start(context, intent);
    }
}
