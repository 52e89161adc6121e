/*
 * Copies a picked week index into the planning activity's startDay and shows the matching entry of
 * weekNames as the label.
 */
package com.zennovia.homeworkout.training;

import com.zennovia.homeworkout.training.widget.WeeksPicker;

final class PlanWeeksListener implements WeeksPicker.WeeksPickerListener {
    private final PlaningTrainingPlansActivity activity;
    PlanWeeksListener(PlaningTrainingPlansActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onWeeksPicked(final boolean flag, final int index) {
        // An index outside weekNames would throw; a true flag skips both updates.
        if (!flag) {
            activity.startDay = index;
            activity.mStartDays.setText(activity.weekNames[index]);
        }
    }
}
