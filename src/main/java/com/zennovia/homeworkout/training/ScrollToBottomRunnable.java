/*
 * Scrolls the recording activity's date list to the adapter's last position when run.
 */
package com.zennovia.homeworkout.training;

final class ScrollToBottomRunnable implements Runnable {
    private final TrainRecordingActivity activity;
    ScrollToBottomRunnable(TrainRecordingActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        // With an empty adapter the target position is -1.
        this.activity.mDateList.scrollToPosition(this.activity.dateAdapter.getItemCount() - 1);
    }
}
