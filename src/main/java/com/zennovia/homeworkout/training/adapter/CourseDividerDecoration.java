/*
 * Draws a thin line along the top edge of each visible row whose view type is 642, the same value
 * RecordingAdapter uses for its training rows. The line spans the full row width when the row's
 * fl_group view is visible. Otherwise it starts at the on-screen x of the row's course-name text,
 * so it appears indented. No offsets are reserved, so the line is painted inside the row's own top
 * area, and onDraw runs before the item views draw.
 */
package com.zennovia.homeworkout.training.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.util.DimenUtils;

public final class CourseDividerDecoration extends RecyclerView.ItemDecoration {


    private final Paint backgroundPaint;

    private final Paint dividerPaint;
    private int dividerHeight;
    private int dividerPadding;

    public CourseDividerDecoration() {
        super();
        // Half a dp converted to pixels; this is the thickness of every line drawn in onDraw.
        dividerHeight = DimenUtils.dpToPx(0.5f);
        dividerPadding = DimenUtils.dpToPx(10f);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#F7F8FB"));
        backgroundPaint.setAntiAlias(true);

        dividerPaint = new Paint();
        dividerPaint.setColor(Color.parseColor("#F7F8FB"));
        dividerPaint.setAntiAlias(true);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getChildViewHolder(view).getItemViewType();
        // All offsets stay zero, so rows keep their natural spacing and each line lies over the
        // top of its row.
        outRect.set(0, 0, 0, 0);

    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        parent.getAdapter().getItemCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
            int viewType = viewHolder.getItemViewType();
            switch (viewType) {
                case 642:
                    // The row layout must contain fl_group and tv_course_name: findViewById
                    // returns null for a missing ID, and the calls on the result would then throw.
                    int visibility = view.findViewById(R.id.fl_group).getVisibility();
                    int[] pos = new int[2];
                    View tv = view.findViewById(R.id.tv_course_name);
                    // pos[0] is the name text's x position on screen; it becomes the line's left
                    // edge when fl_group is not visible.
                    tv.getLocationOnScreen(pos);
                    // Example: a dividerHeight of 1 px and a row top of 300 give a rect from y 300
                    // to 301. With fl_group hidden and the name text at screen x 48, the rect runs
                    // from x 48 to the row width.
                    if (visibility == View.VISIBLE) {
                        c.drawRect(0, view.getTop(), view.getWidth(), view.getTop() + dividerHeight, dividerPaint);
                    } else {
                        c.drawRect(pos[0], view.getTop() , view.getWidth(), view.getTop() + dividerHeight, dividerPaint);
                    }
                    break;
                default:
                    break;
            }


        }
    }

}
