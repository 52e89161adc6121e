/*
 * Reserves a strip of dividerSize pixels below every item and paints a divider into it. Each
 * divider is drawn twice over the same bounds. The theme's listDivider drawable is drawn first, if
 * the theme supplies one. A filled rectangle in the color given to the public constructor is drawn
 * on top of it. In the vertical-list branch the strip spans the RecyclerView's width between its
 * paddings. The other branch draws a bar beside each child's right margin across the padded
 * height.
 */
package com.zennovia.homeworkout.training.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 自定义的分割线
 * <p>
 * 可指定线的size 和颜色
 *
 */
public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Single-entry attribute array for obtainStyledAttributes; index 0 in the private constructor
     * therefore refers to listDivider.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable divider;
    /**
     * A value of 1, a vertical list, draws horizontal lines below each child. Any other value
     * draws vertical lines to the right of each child.
     */
    private int orientation = 1;
    /**
     * Thickness in pixels, used both for the reserved offset and for the drawn rectangle, which
     * keeps the two aligned.
     */
    private int dividerSize = 2;
    private Paint paint;

    /**
     * Reads the theme's divider drawable, then recycles the TypedArray, which must be returned
     * once its value has been read.
     */
    private ListDividerDecoration(Context ctx) {
        final TypedArray styledAttributes = ctx.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    public ListDividerDecoration(Context ctx, int dividerSize, int dividerColor) {
        // Delegates first so that divider is loaded from the theme, then sets the size and a fill
        // paint in the given color.
        this(ctx);
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Space is always reserved below each item, where orientation 1 draws its lines.
        outRect.set(0, 0, 0, dividerSize);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation != 1) {
            int top = parent.getPaddingTop();
            // Uses the padded height so that vertical bars stay clear of the top and bottom
            // padding.
            int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View sv = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) sv.getLayoutParams();
                // Example: a child ending at x 200 with rightMargin 8 and dividerSize 2 gets a bar
                // from x 208 to 210.
                int left = sv.getRight() + params.rightMargin;
                int right = left + dividerSize;
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }

                if (paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
            }

        } else {
            int left = parent.getPaddingLeft();
            // Spans the width inside the horizontal padding.
            int right = parent.getMeasuredWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View sv = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) sv.getLayoutParams();
                // Example: a child bottom of 100, bottomMargin 4 and dividerSize 2 give a strip
                // from y 104 to 106. RecyclerView places decoration insets outside the child's
                // margins, so this is the exact strip reserved by getItemOffsets.
                int top = sv.getBottom() + params.bottomMargin;
                int bottom = top + dividerSize;
                // The theme drawable is drawn before the fill below, so when a paint is set the
                // fill is painted on top of the drawable.
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }

                if (paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
            }

        }


    }
}
