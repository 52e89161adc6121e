/*
 * Supplies the Application for Robolectric runs: each onCreate turns ButterKnife's static click
 * switch back on, points the base-URL setting at a loopback port unless the run already set one,
 * and only then calls startApp.
 */
package com.zennovia.homeworkout;

/**
 * The Application of the Robolectric runs (robolectric.properties): the app's start behind the
 * signature check, which stays in FitApplication.onCreate.
 */
public class TestFitApplication extends FitApplication {

    @Override
    public void onCreate() {
        // a fresh process: ButterKnife's static click switch is on (an earlier test's tap may have left it off)
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be reached, start fails here instead of running with clicks that
            // may still be blocked.
            throw new IllegalStateException(e);
        }
        // runs stay on this machine: unless a run names a config server, the app's requests go to a
        // loopback port where none listens
        if (System.getProperty(com.zennovia.homeworkout.data.network.ApiClient.BASE_URL_SETTING) == null) {
            System.setProperty(com.zennovia.homeworkout.data.network.ApiClient.BASE_URL_SETTING, "http://127.0.0.1:9/");
        }
        // The property is set before startApp so that any request made during start reads the
        // chosen address.
        startApp();
    }
}
