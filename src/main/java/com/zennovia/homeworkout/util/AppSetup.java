/*
 * Static helpers that set the app's locale, read strings, report whether speech may be used, and
 * open speech install and settings screens. Speech state lives in the ready flag of Listeners:
 * prepareTts clears it, and isSpeakEnabled and useLongCountdown read it. start adds the new-task
 * flag and swallows a missing screen; AppLauncher uses it too.
 */
package com.zennovia.homeworkout.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.speech.tts.TextToSpeech;

import com.zennovia.homeworkout.FitApplication;

import java.util.Locale;

/** The app's language and its speech engine. */
public final class AppSetup {

    private AppSetup() {
    }

    /** Applies the device's current language to the app's resources. */
    public static void update() {
        Resources resources = FitApplication.getInstance().getResources();
        Configuration configuration = resources.getConfiguration();
        // Copies the device's default locale onto the shared configuration and pushes it back, so
        // later resource lookups use that language.
        configuration.locale = Locale.getDefault();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static String getString(int resId) {
        return FitApplication.getInstance().getString(resId);
    }

    /** True while the speech engine is running with the app's language. */
    public static boolean isSpeakEnabled() {
        return Listeners.getInstance().ready;
    }

    /** The long countdown reads the action out first, so it is used while speech works. */
    public static boolean useLongCountdown() {
        return isSpeakEnabled();
    }

    /** Speech is off until the engine about to be made reports that it started. */
    public static void prepareTts() {
        Listeners.getInstance().ready = false;
    }

    public static boolean isTtsInstalled() {
        // True when at least one installed service handles the speech-engine intent.
        return !FitApplication.getInstance().getPackageManager()
                .queryIntentServices(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), 0).isEmpty();
    }

    public static void openTtsInstall(Context context) {
        AppStoreUtils.openAppStore("", "com.google.android.tts");
    }

    public static void openTtsSettings(Context context) {
        start(context, new Intent("com.android.settings.TTS_SETTINGS"));
    }

    public static void openTtsVoiceData(Context context) {
        start(context, new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
    }

    static void start(Context context, Intent intent) {
        // Needed because the context may be the application rather than an activity, as it is when
        // AppLauncher calls this.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error("AppSetup", "no screen for " + intent + ": " + e);
        }
    }
}
