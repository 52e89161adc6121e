/*
 * Shows the weekday names from R.array.week as a single-choice AlertDialog and reports the chosen
 * zero-based index to onPickListener. The index is passed on as is, not shifted by one like
 * DaysPicker's count.
 */
package com.zennovia.homeworkout.training.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.zennovia.homeworkout.R;

/** Picks the weekday a weekly plan starts on (0 is Sunday). */
public class WeeksPicker extends DialogFragment {

    public interface WeeksPickerListener {
        /** cancelled is true when the dialog was closed without a choice. */
        void onWeeksPicked(boolean cancelled, int index);
    }

    public WeeksPickerListener onPickListener;

    /**
     * Set it before showing to preselect a day; it is updated on every tap.
     */
    public int selectedPosition;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.plan_start_day)
                .setSingleChoiceItems(R.array.week, selectedPosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only records the row; the listener hears nothing until OK or a cancel.
                        selectedPosition = which;
                    }
                })
                .setPositiveButton(R.string.picker_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onPickListener != null) {
                            onPickListener.onWeeksPicked(false, selectedPosition);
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
            // A cancel still reports the last tapped index, flagged as cancelled, so the listener
            // must check the flag before using it.
            onPickListener.onWeeksPicked(true, selectedPosition);
        }
    }
}
