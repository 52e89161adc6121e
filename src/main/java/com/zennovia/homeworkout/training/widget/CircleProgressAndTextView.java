/*
 * Draws a gray full ring, an orange progress arc running clockwise from the top, and white
 * centered text. The drawing is sized to the largest square that fits and is centered in the view.
 * The setters only store values and invalidate; all drawing happens in onDraw.
 */
package com.zennovia.homeworkout.training.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with a text in its middle. The ring shows progress against the largest progress set so
 * far, so the first value set fills it.
 */
public class CircleProgressAndTextView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String text = "";
    private int progress;
    /**
     * Only grows: it is the largest progress seen and is never reset, so the arc is measured
     * against that peak.
     */
    private int max;

    public CircleProgressAndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(40 * density);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Setting 40 first gives max 40 and a full ring; setting 10 next draws 90 degrees. A value
        // of 0 or less leaves max at 0.
        max = Math.max(max, progress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        ringPaint.setColor(Color.GRAY);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#FF7043"));
        // The max check avoids dividing by zero before any positive progress arrives; -90 starts
        // the arc at the top.
        canvas.drawArc(oval, -90, max == 0 ? 0 : 360f * progress / max, false, ringPaint);
        // Subtracting half of descent plus ascent moves the baseline so the text sits vertically
        // centered.
        canvas.drawText(text, getWidth() / 2f,
                getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
