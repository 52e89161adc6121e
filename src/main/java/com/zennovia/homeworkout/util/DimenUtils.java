/*
 * Reads screen density and strings through the application's resources, so callers need no context
 * of their own.
 */
package com.zennovia.homeworkout.util;

import com.zennovia.homeworkout.FitApplication;

/** Screen sizes and resource strings. */
public final class DimenUtils {

    /** Screen width in pixels, filled by the first caller that needs it. */
    public static int screenWidth;

    private DimenUtils() {
    }

    public static float getDensity() {
        return FitApplication.getInstance().getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        // Rounded to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28.
        return Math.round(dp * getDensity());
    }

    public static String getString(int resId, Object... args) {
        return FitApplication.getInstance().getString(resId, args);
    }
}
