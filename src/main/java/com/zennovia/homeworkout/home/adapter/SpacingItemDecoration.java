/*
 * Inserts a fixed gap, given in dp, after each RecyclerView item along the chosen orientation,
 * with none after the final item. getItemOffsets reserves the gap as a right inset for horizontal
 * lists or a bottom inset otherwise. onDraw paints a transparent ColorDrawable into those gaps, so
 * the list background shows through. Both methods read the same spacing and orientation set in the
 * constructor.
 */
package com.zennovia.homeworkout.home.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.util.DimenUtils;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final         Drawable divider = new ColorDrawable(FitApplication.getInstance().getResources().getColor(android.R.color.transparent));
    private       int      orientation;
    private       int      spacing;
    private       boolean  showLastDivider;

    /**
     * spacingDp is converted to pixels once here; any orientation other than
     * RecyclerView.HORIZONTAL is treated as vertical.
     */
    public SpacingItemDecoration(float spacingDp, int orientation) {
        this.spacing = DimenUtils.dpToPx(spacingDp);
        this.orientation = orientation;
        // No method here sets this to true, so the last item gets a zero offset.
        this.showLastDivider = false;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (this.divider == null) {
            rect.set(0, 0, 0, 0);
        } else if (this.orientation == RecyclerView.HORIZONTAL) {
            // For 5 items, positions 0 to 3 get a right inset of spacing and position 4 gets none.
            if (this.showLastDivider || recyclerView.getChildAdapterPosition(view) < state.getItemCount() - 1) {
                rect.set(0, 0, this.spacing, 0);
            } else {
                rect.set(0, 0, 0, 0);
            }
        } else if (this.showLastDivider || recyclerView.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            rect.set(0, 0, 0, this.spacing);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDraw(canvas, recyclerView, state);
        RecyclerView.LayoutParams layoutParams;
        View childAt;
        if (this.orientation == RecyclerView.HORIZONTAL) {
            int paddingTop = recyclerView.getPaddingTop();
            int height = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            int childCount = recyclerView.getChildCount();
            // The loop stops one short of the attached child count, so the last attached child
            // gets no divider after it.
            for (int i = 0; i < childCount - 1; i++) {
                childAt = recyclerView.getChildAt(i);
                layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                // The divider starts past the child's right margin and is spacing wide. A child
                // ending at 300 px with an 8 px margin and 12 px spacing gets 308 to 320, spanning
                // the list's padded height.
                int left = childAt.getRight() + layoutParams.rightMargin;
                int right = this.spacing + left;
                this.divider.setBounds(left, paddingTop, right, height);
                this.divider.draw(canvas);
            }
            return;
        }
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            childAt = recyclerView.getChildAt(i);
            layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            int top = childAt.getBottom() + layoutParams.bottomMargin;
            int bottom = this.spacing + top;
            this.divider.setBounds(paddingLeft, top, width, bottom);
            this.divider.draw(canvas);
        }
    }
}
