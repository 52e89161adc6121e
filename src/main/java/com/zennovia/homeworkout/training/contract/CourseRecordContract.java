/*
 * Declares the roles for the training record screen. Records arrive as a map keyed by string,
 * alongside a summary and a list of days. The view also takes a loading flag and has calls to show
 * and hide an empty state.
 */
package com.zennovia.homeworkout.training.contract;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.training.model.DayItem;
import com.zennovia.homeworkout.training.model.TrainingSummary;

import java.util.HashMap;
import java.util.List;

public interface CourseRecordContract {
    /**
     * Here the model loads and shows data on CourseRecordView itself, alongside a presenter
     * that is also typed to that view.
     */
    interface CourseRecordModel extends MvpBase.ModelBase {
        void loadSummary(CourseRecordView view);

        /**
         * No page number is passed in, so tracking which page comes next is left to the
         * implementation.
         */
        void loadNextPage(CourseRecordView view);

        void loadRecordsByDate(CourseRecordView view);
    }

    interface CourseRecordPresenter extends MvpBase.BasePresenter<CourseRecordView> {
        void loadRecords();
    }

    interface CourseRecordView extends MvpBase.ViewBase {
        void showRecords(HashMap<String, CourseRecord> records);

        void showSummary(TrainingSummary summary);

        void showDays(List<DayItem> days);

        void setLoading(boolean loading);

        void showEmptyState();

        void hideEmptyState();
    }
}
