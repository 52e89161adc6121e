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
            throw new IllegalStateException(e);
        }
        startApp();
    }
}
