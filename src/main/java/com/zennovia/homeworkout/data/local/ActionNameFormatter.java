/*
 * Looks up a catalogue action by its action id through the generated SportsActionDao of the
 * abs-sports database, and returns one of its texts.
 */
package com.zennovia.homeworkout.data.local;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.local.gen.SportsActionDao;
import com.zennovia.homeworkout.data.model.SportsAction;

/** The texts of a catalogue action, looked up by its action id. */
public final class ActionNameFormatter {

    private ActionNameFormatter() {
    }

    private static SportsAction find(int actionId) {
        return FitApplication.getInstance().getAbsSportsDb().getSportsActionDao().queryBuilder()
                .where(SportsActionDao.Properties.ActionId.eq(actionId)).unique();
    }

    public static String getName(int actionId) {
        // find() returns null for an unknown action id, and the getter then throws
        // NullPointerException. Each getter runs its own query.
        return find(actionId).getName();
    }

    public static String getDescription(int actionId) {
        return find(actionId).getDescription();
    }
}
