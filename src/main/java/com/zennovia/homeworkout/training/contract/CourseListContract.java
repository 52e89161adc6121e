/*
 * Declares the roles for the course list screen. The model supplies all courses, completed courses
 * and the plan summary. The presenter loads and refreshes them and maps positions to courses. The
 * view shows courses, favorites, the summary and a position.
 */
package com.zennovia.homeworkout.training.contract;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.training.model.TrainingSummary;

import java.util.List;

public interface CourseListContract {
    interface CourseListModel extends MvpBase.ModelBase {
        List<SportsCourse> getCourses();

        List<SportsCourse> getCompletedCourses();

        TrainingSummary getPlan();
    }

    interface CourseListPresenter extends MvpBase.BasePresenter<CourseListView> {
        SportsCourse getCourse(int position);

        void loadCourses();

        void onRefresh();
    }

    interface CourseListView extends MvpBase.ViewBase {
        void showCourses(List<SportsCourse> courses);

        void showFavorites(List<SportsCourse> courses);

        void showSummary(TrainingSummary summary);

        void showPosition(int position);
    }
}
