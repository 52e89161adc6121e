/*
 * Adds spacing, grey divider bands and section titles around the rows of the training list, keyed
 * on the view-type codes that TrainingAdapter returns. getItemOffsets reserves space below each
 * row, plus a titleHeight band above the "my training" row and above the first course row. onDraw
 * then paints the dividers and the two section titles into that reserved space, beneath the row
 * views. The gap sizes come from dimension resources read once, when the decoration is created.
 */
package com.zennovia.homeworkout.training.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.DimenUtils;

public final class WorkoutItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint backgroundPaint;
    private final Paint dividerPaint;
    private final Paint titlePaint;
    /**
     * smallGap follows the summary row and sectionGap follows course rows. titleHeight is the band
     * reserved for a section title, and sidePadding is both the title's left inset and the space
     * below the plan and "my training" rows.
     */
    private int smallGap = (int) ActionValidator.getDimension(R.dimen.workout_separated_line_1dp);
    private int sectionGap = (int) ActionValidator.getDimension(R.dimen.workout_separated_line_10dp);
    private int titleHeight = (int) ActionValidator.getDimension(R.dimen.workout_separated_title_height);
    private int sidePadding = (int) ActionValidator.getDimension(R.dimen.workout_separated_line_16dp);

    public WorkoutItemDecoration() {

        sidePadding = (int) ActionValidator.getDimension(R.dimen.workout_separated_line_16dp);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#F7F8FB"));
        backgroundPaint.setAntiAlias(true);

        dividerPaint = new Paint();
        dividerPaint.setColor(Color.parseColor("#F7F8FB"));
        dividerPaint.setAntiAlias(true);

        titlePaint = new Paint();
        titlePaint.setColor(new int[]{
                FitApplication.getInstance().getResources().getColor(R.color.text_primary)
        }[0]);
        titlePaint.setAntiAlias(true);
        titlePaint.setFakeBoldText(true);
        // Title text is 20 dp converted to pixels, drawn bold in the text_primary colour.
        titlePaint.setTextSize(DimenUtils.dpToPx(20));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        switch (viewHolder.getItemViewType()) {
            // A course row at adapter position 0 gets no offset. Any other course row gets
            // sectionGap below it. If the row before it is not a course row, it is the first
            // course and also gets titleHeight on top for the "all courses" title.
            case 601: {

                int position = parent.getChildAdapterPosition(view);

                if (position != 0) {

                    outRect.set(0, 0, 0, sectionGap);

                    if (parent.getAdapter().getItemViewType(position - 1) == 601) {

                        outRect.set(0, 0, 0, sectionGap);
                    } else {
                        // first course row leaves room for the section title
                        outRect.set(0, titleHeight, 0, sectionGap);
                    }

                }
                break;
            }
            case 33:

                // The titleHeight band on top holds the "my training" title drawn in onDraw.
                outRect.set(0, titleHeight, 0, sidePadding);
                break;
            case 258:

                outRect.set(0, 0, 0, sidePadding);
                break;
            case 247:

                outRect.set(0, 0, 0, smallGap);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        // Only attached children are visited, so titles and dividers are drawn for visible rows
        // alone.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            switch (holder.getItemViewType()) {
                case 247:

                    // The band starts at the row's bottom edge and runs from x = 0 to the view
                    // width plus twice sidePadding.
                    c.drawRect(0, view.getBottom(), view.getWidth() + 2 * sidePadding, view.getBottom() + smallGap, dividerPaint);
                    break;

                case 258:

                    c.drawRect(0, view.getBottom(), view.getWidth() + 2 * sidePadding, view.getBottom() + sectionGap, dividerPaint);
                    break;
                case 33:

                    // The baseline sits (titleHeight - sidePadding) / 2 above the row top. With
                    // titleHeight 48 px and sidePadding 16 px it is 16 px above, inside the
                    // reserved title band.
                    c.drawText(FitApplication.getInstance().getString(R.string.my_training), sidePadding,
                            (view.getTop() - (titleHeight - sidePadding) / 2f), titlePaint);
                    c.drawRect(0, view.getBottom(), view.getWidth() + 2 * sidePadding, view.getBottom() + sectionGap, dividerPaint);
                    break;
                case 601: {
                    int position = parent.getChildAdapterPosition(view);
                    // Uses the same first-course test as getItemOffsets, so the "all courses"
                    // title is drawn only where its space was reserved.
                    if (position != 0
                            && parent.getAdapter().getItemViewType(position - 1) != 601) {

                        c.drawText(FitApplication.getInstance().getString(R.string.all_courses), sidePadding,
                                (view.getTop() - (titleHeight - sidePadding) / 2f), titlePaint);

                    }


                    break;
                }
                default:
                    break;
            }
        }
    }

}
