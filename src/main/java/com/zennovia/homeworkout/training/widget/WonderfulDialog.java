/*
 * Shows the content text with an OK button that dismisses the dialog, and notifies listener from
 * onDismiss. Since onDismiss runs on every close, the listener hears an OK tap and a back press
 * alike.
 */
package com.zennovia.homeworkout.training.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseDialog;

/**
 * The milestone praise shown on every seventh day of a course. The listener hears when it closes.
 */
public class WonderfulDialog extends BaseDialog {

    /**
     * Read in onViewCreated, so it must be set before the dialog's view is created.
     */
    public String content;

    public BaseDialog.DialogListener listener;

    @Override
    public int getLayout() {
        return R.layout.dialog_wonderful;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_wonderful_content)).setText(content);
        view.findViewById(R.id.tv_wonderful_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onFinishAnimation();
        }
    }
}
