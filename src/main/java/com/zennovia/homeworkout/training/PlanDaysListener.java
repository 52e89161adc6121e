/*
 * Copies a picked day count into the planning activity's trainingDays field and its label,
 * formatted with the activity's weekFormat.
 */
package com.zennovia.homeworkout.training;

import com.zennovia.homeworkout.training.widget.DaysPicker;

final class PlanDaysListener implements DaysPicker.DaysPickerListener {
    private final PlaningTrainingPlansActivity activity;
    PlanDaysListener(PlaningTrainingPlansActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onDaysPicked(final boolean flag, final int days) {
        // When flag is true, neither the stored count nor the label changes.
        if (!flag) {
            activity.trainingDays = days;
            activity.mTrainingDays.setText(String.format(activity.weekFormat, days));
        }
    }
}
