/*
 * Fills its bounds with a trapezoid; setColor changes the fill colour and requests a redraw.
 */
package com.zennovia.homeworkout.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A label background: a trapezoid in one colour, its left edge slanted. */
public class TrapezoidalView extends View {

    /**
     * Anti-aliased so the slanted edge is drawn smoothly.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Reused and reset on every draw, so onDraw allocates nothing.
     */
    private final Path path = new Path();

    public TrapezoidalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        // The top edge starts half the height in from the left. For a 200 by 40 view the points
        // are (20,0), (200,0), (200,40) and (0,40).
        path.moveTo(h / 2f, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h);
        path.lineTo(0, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
