/*
 * Growth turns into a level through the threshold rule in the class comment; weekly goals pay 10
 * growth per training day.
 */
package com.zennovia.homeworkout.util;

/**
 * Experience (growth) rules. Reaching level n takes 50 * n * (n - 1) growth in all: 100 for
 * level 2, 300 for level 3, 600 for level 4. Levels never fall.
 */
public final class LevelUtils {

    private LevelUtils() {
    }

    /** Growth for meeting a weekly goal of the given number of training days: 10 a day. */
    public static int getWeekTargetGrowth(int days) {
        // Negative day counts give 0 growth, never a penalty.
        return Math.max(days, 0) * 10;
    }

    /** The level for the total growth, starting from the level already reached. */
    public static int calcLevel(int level, int growth) {
        // The search starts at the level given and only moves up, which is why levels never fall.
        // Level 1 with 350 growth passes 100 and 300 but not 600, giving 3. The long 50L keeps the
        // threshold product from overflowing int.
        int result = Math.max(level, 1);
        while (growth >= 50L * (result + 1) * result) {
            result++;
        }
        return result;
    }
}
