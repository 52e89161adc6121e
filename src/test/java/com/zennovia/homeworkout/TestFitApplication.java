package com.zennovia.homeworkout;

/**
 * The Application of the Robolectric runs (robolectric.properties): the app's start behind the
 * signature check, which stays in FitApplication.onCreate.
 */
public class TestFitApplication extends FitApplication {

    @Override
    public void onCreate() {
        startApp();
    }
}
