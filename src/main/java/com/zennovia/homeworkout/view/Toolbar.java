/*
 * A horizontal bar with a back text on the left and a title text after it. Tapping back calls the
 * FinishListener, if one is set. setWhiteStyle colors both texts, and the constructor starts them
 * black. setBackVisible hides back with GONE, so the title moves to the start.
 */
package com.zennovia.homeworkout.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennovia.homeworkout.R;

/** A title bar with a back button, in white or black text. */
public class Toolbar extends LinearLayout {

    private final TextView backView;
    private final TextView titleView;
    private FinishListener finishListener;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        backView = new TextView(context);
        backView.setText(R.string.toolbar_back);
        // The back text gets half the padding above and below, so the bar stays short while the
        // tap area stays wide.
        backView.setPadding(padding, padding / 2, padding, padding / 2);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before a listener is set does nothing.
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        });
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(backView);
        addView(titleView);
        setWhiteStyle(false);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setWhiteStyle(boolean white) {
        int color = white ? Color.WHITE : Color.BLACK;
        backView.setTextColor(color);
        titleView.setTextColor(color);
    }

    public void setBackVisible(boolean visible) {
        // GONE takes the back text out of the layout, not just out of sight.
        backView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setFinishListener(FinishListener listener) {
        finishListener = listener;
    }

    public interface FinishListener {
        void onFinish();
    }
}
