/*
 * Fills the exit dialog's text and three buttons when its view is created. Both quit buttons share
 * one handler that dismisses the dialog and passes the tapped view to exitListener, so the caller
 * tells them apart by the view. The continue button dismisses the dialog and calls
 * continueListener.
 */
package com.zennovia.homeworkout.training.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseDialog;
import com.zennovia.homeworkout.comm.dialog.DialogButtonListener;

/**
 * Asks before leaving a workout: continue, or quit with or without a rest reminder
 * (tv_above_btn) and with the close time stored (tv_below_btn).
 */
public class ExitDialog extends BaseDialog {
    public DialogButtonListener continueListener;
    public ReminderClickListener exitListener;
    /**
     * Read only in onViewCreated, so setButtonText and setContent take effect only if called
     * before the view is created.
     */
    private String buttonText;
    private String content;

    @Override
    public final int getLayout() {
        return R.layout.dialog_exit;
    }

    public void setButtonText(String text) {
        buttonText = text;
    }

    public void setContent(String text) {
        content = text;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_dialog_content)).setText(content);
        TextView above = view.findViewById(R.id.tv_above_btn);
        above.setText(buttonText);
        View.OnClickListener exit = v -> {
            // Dismissing comes before the listener, so the dialog closes whatever the listener
            // does; with a null listener it just closes.
            dismiss();
            if (exitListener != null) {
                exitListener.onClick(v);
            }
        };
        above.setOnClickListener(exit);
        view.findViewById(R.id.tv_below_btn).setOnClickListener(exit);
        view.findViewById(R.id.tv_continue_btn).setOnClickListener(v -> {
            dismiss();
            if (continueListener != null) {
                continueListener.onButtonClick();
            }
        });
    }

    /** Gets the tapped quit button. */
    public interface ReminderClickListener extends View.OnClickListener {
    }
}
