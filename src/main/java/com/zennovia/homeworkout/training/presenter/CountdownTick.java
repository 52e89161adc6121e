/*
 * Consumer for ReadyCountdownPresenter's countdown that turns each count into view updates and a
 * music command.
 */
package com.zennovia.homeworkout.training.presenter;

import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.event.model.MusicCommandEvent;

import io.reactivex.functions.Consumer;

/**
 * Counts 4 to 2 show status 3 to 1. Count 1 posts MusicCommandEvent 4, and count 0 clears the list.
 */
final class CountdownTick implements Consumer<Integer> {

    private final ReadyCountdownPresenter presenter;

    CountdownTick(ReadyCountdownPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer count) {

        // Count 0 skips this, so no negative count is shown.
        if (count > 0) {
            presenter.getView().showCount(count - 1);
        }

        if ((count - 1) <= 3 && (count -1 ) > 0) {
            presenter.getView().showStatus(String.valueOf(count - 1));
        } else if (count - 1 == 0) {
            DataCleaner.post(new MusicCommandEvent(4));
        } else if (count == 0) {
            // Count 1 is taken by the branch above, so only count 0 reaches leaveRest.
            presenter.getView().leaveRest();
        }
    }
}
