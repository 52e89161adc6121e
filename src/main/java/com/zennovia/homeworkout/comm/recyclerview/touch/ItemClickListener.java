/*
 * Gives subclasses the adapter position of a tapped row without taking touches from the list.
 * Every event the RecyclerView offers for interception goes to a GestureDetector that is built on
 * first use. Its single-tap callback finds the child view under the tap point and then that
 * child's adapter position. Interception always answers false, so scrolling and the rows' own
 * click handlers still get every event.
 */
package com.zennovia.homeworkout.comm.recyclerview.touch;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Turns a single tap on a RecyclerView row into onItemClick(position). */
public abstract class ItemClickListener implements RecyclerView.OnItemTouchListener {

    /**
     * Built on the first intercepted event, because that is where a RecyclerView and its context
     * are first available. The callback keeps that first RecyclerView, so taps are always located
     * in that list.
     */
    private GestureDetector detector;

    public abstract void onItemClick(int position);

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView recyclerView, MotionEvent event) {
        if (detector == null) {
            detector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                            // A tap on padding or a gap finds no child, and a child that is being
                            // removed has no adapter position. Both cases give NO_POSITION and are
                            // skipped.
                            int position = child == null ? RecyclerView.NO_POSITION
                                    : recyclerView.getChildAdapterPosition(child);
                            if (position != RecyclerView.NO_POSITION) {
                                onItemClick(position);
                            }
                            return true;
                        }
                    });
        }
        detector.onTouchEvent(event);
        // Returning false leaves the gesture to the RecyclerView, so the onTouchEvent below never
        // receives events.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
