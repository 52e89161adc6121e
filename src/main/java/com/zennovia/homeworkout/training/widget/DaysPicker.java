/*
 * Shows a single-choice list of one to seven days in an AlertDialog and reports the pick to
 * onPickListener. selectedPosition is zero-based, holds the preselected row and changes on each
 * tap. It becomes a day count by adding one when the pick is reported.
 */
package com.zennovia.homeworkout.training.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.zennovia.homeworkout.R;

/** Picks how many days a week to train, 1 to 7; position 0 is one day. */
public class DaysPicker extends DialogFragment {

    public interface DaysPickerListener {
        /** cancelled is true when the dialog was closed without a choice. */
        void onDaysPicked(boolean cancelled, int days);
    }

    public DaysPickerListener onPickListener;

    /**
     * Set it before showing to preselect a row; 0 means one day.
     */
    public int selectedPosition;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] items = new String[7];
        for (int i = 0; i < items.length; i++) {
            items[i] = getString(R.string.common_num_day, i + 1);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.plan_training_days)
                .setSingleChoiceItems(items, selectedPosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A tap only records the row; nothing is reported until OK or a cancel.
                        selectedPosition = which;
                    }
                })
                .setPositiveButton(R.string.picker_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onPickListener != null) {
                            // Row 2 reports 3 days, with cancelled false.
                            onPickListener.onDaysPicked(false, selectedPosition + 1);
                        }
                    }
                })
                .setNegativeButton(R.string.picker_cancel, null)
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onPickListener != null) {
            // On cancel, the last tapped row is still reported, with cancelled true. A listener
            // that wants the earlier value must ignore days.
            onPickListener.onDaysPicked(true, selectedPosition + 1);
        }
    }
}
