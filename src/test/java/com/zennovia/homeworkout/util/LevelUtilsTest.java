/*
 * Plain JVM tests of LevelUtils. calcLevel(level, growth) gives the level that a growth total
 * reaches, never below the level passed in, and getWeekTargetGrowth gives ten growth per planned
 * day.
 */
package com.zennovia.homeworkout.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelUtilsTest {

    @Test
    public void levelRisesAtEachThresholdAndNeverFalls() {
        assertEquals(1, LevelUtils.calcLevel(1, 0));
        assertEquals(1, LevelUtils.calcLevel(1, 99));
        assertEquals(2, LevelUtils.calcLevel(1, 100));
        assertEquals(3, LevelUtils.calcLevel(1, 300));
        // Several levels at once, and a level already reached stays.
        assertEquals(4, LevelUtils.calcLevel(2, 650));
        assertEquals(5, LevelUtils.calcLevel(5, 0));
    }

    @Test
    public void weeklyGoalEarnsTenPerPlannedDay() {
        assertEquals(30, LevelUtils.getWeekTargetGrowth(3));
        assertEquals(70, LevelUtils.getWeekTargetGrowth(7));
    }
}
