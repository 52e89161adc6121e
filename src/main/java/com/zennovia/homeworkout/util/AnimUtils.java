/*
 * Builds the feedback animation shown for a tap.
 */
package com.zennovia.homeworkout.util;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class AnimUtils {

    private AnimUtils() {
    }

    /** A short pop that shows a tap was taken. */
    public static Animation createClickAnimation() {
        // Scales to 120 percent about the view's center; one reversed repeat shrinks it back,
        // taking 300 ms in all.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(150);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }
}
