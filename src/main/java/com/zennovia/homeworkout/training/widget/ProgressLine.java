/*
 * Draws a light gray bar with an orange fill from the left covering the progress share of the
 * width. Thin white dividers mark where one action's segment ends and the next begins. setProgress
 * stores the values and redraws.
 */
package com.zennovia.homeworkout.training.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * The workout's progress as one line split into a segment per action, each as wide as its share
 * of the workout, filled up to the current point.
 */
public class ProgressLine extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Float> segments;
    private float progress;

    public ProgressLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** segments: each action's share of the workout; progress: the part done, 0 to 1. */
    public void setProgress(List<Float> segments, float progress) {
        this.segments = segments;
        // Clamped, so -0.2 draws no fill and 1.5 fills the whole bar.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setColor(Color.parseColor("#FF7043"));
        canvas.drawRect(0, 0, width * progress, height, paint);
        if (segments != null) {
            paint.setColor(Color.WHITE);
            float gap = 2 * getResources().getDisplayMetrics().density;
            float x = 0;
            // Stops before the last segment so no divider sits at the right end. With shares 0.25,
            // 0.5 and 0.25 on 400 pixels, dividers fall at 100 and 300. The orange fill does not
            // depend on the segments.
            for (int i = 0; i < segments.size() - 1; i++) {
                x += segments.get(i) * width;
                canvas.drawRect(x - gap / 2, 0, x + gap / 2, height, paint);
            }
        }
    }
}
