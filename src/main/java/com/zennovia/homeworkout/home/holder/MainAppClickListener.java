/*
 * Click handler for an app card, built with the install state known when the card is bound. A tap
 * launches the app by package name through AppLauncher when it is installed, or opens its store
 * entry through AppStoreUtils when it is not.
 */
package com.zennovia.homeworkout.home.holder;

import android.view.View;

import com.zennovia.homeworkout.data.model.AppInfo;
import com.zennovia.homeworkout.util.AppLauncher;
import com.zennovia.homeworkout.util.AppStoreUtils;

/** A tap on an app card: opens the app when installed, else its store page. */
public final class MainAppClickListener implements View.OnClickListener {
    /**
     * Captured at construction, so the choice stays fixed until a new listener is made.
     */
    private final boolean installed;
    private final AppInfo appInfo;

    public MainAppClickListener(MainAppViewHolder holder, boolean installed, AppInfo appInfo) {
        this.installed = installed;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(View view) {
        if (installed) {
            AppLauncher.openApp(appInfo.packageName);
        } else {
            AppStoreUtils.openAppStore("", appInfo.packageName);
        }
    }
}
