/*
 * A vertical card on the share_card_bg color with three white text lines, added in order: a 22 sp
 * title, then time and kcal at 18 sp. Callers fill the public fields before the card is drawn into
 * the share image.
 */
package com.zennovia.homeworkout.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennovia.homeworkout.R;

/** The card drawn into the shared image: the day's title, the workout time and its kcal. */
public class ShareCard extends LinearLayout {

    public final TextView mShareTitleTv;
    public final TextView mShareTimeTv;
    public final TextView mShareKcalTv;

    public ShareCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(getResources().getColor(R.color.share_card_bg));
        // 16 dp in pixels, truncated: at density 2.75 it is 44.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mShareTitleTv = addText(context, 22);
        mShareTimeTv = addText(context, 18);
        mShareKcalTv = addText(context, 18);
    }

    private TextView addText(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        // Views are added in call order, so the calls in the constructor set the line order.
        addView(view);
        return view;
    }
}
