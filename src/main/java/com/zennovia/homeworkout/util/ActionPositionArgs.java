/*
 * Carries an action position into the details screen's intent as an int extra under
 * EXTRA_POSITION.
 */
package com.zennovia.homeworkout.util;

import android.content.Intent;

import com.zennovia.homeworkout.comm.navigation.ActivityNavigator;

/** The position of the action that the action details screen opens at. */
public class ActionPositionArgs implements ActivityNavigator.Extras {

    public static final String EXTRA_POSITION = "EXTRA_ACTION_DETAILS_POSITION";

    /**
     * Fixed at construction, so one instance always writes the same value.
     */
    private final int position;

    public ActionPositionArgs(int position) {
        this.position = position;
    }

    @Override
    public void putInto(Intent intent) {
        intent.putExtra(EXTRA_POSITION, position);
    }
}
