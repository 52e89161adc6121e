/*
 * Static helper that builds an explicit intent from one screen to another, lets an optional Extras
 * fill it, and starts the target from the given activity.
 */
package com.zennovia.homeworkout.comm.navigation;

import android.app.Activity;
import android.content.Intent;

/** Opens a screen, with optional extras. */
public final class ActivityNavigator {

    /** Extras that a screen is opened with. */
    public interface Extras {
        void putInto(Intent intent);
    }

    private ActivityNavigator() {
    }

    public static void start(Activity from, Class<? extends Activity> to, Extras extras) {
        Intent intent = new Intent(from, to);
        if (extras != null) {
            extras.putInto(intent);
        }
        from.startActivity(intent);
    }
}
