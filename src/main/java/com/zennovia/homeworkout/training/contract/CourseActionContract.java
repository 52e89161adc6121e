/*
 * Declares the model, presenter and view roles for listing a course's actions and saving a
 * selected course; extending MvpBase lets BasePresenter be named without its outer interface.
 */
package com.zennovia.homeworkout.training.contract;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.data.model.SportsCourse;

import java.util.ArrayList;

public interface CourseActionContract extends MvpBase {
    interface CourseActionModel extends MvpBase.ModelBase {
        ArrayList<SportsAction> getActions(SportsCourse course);

        void saveCourse(SportsCourse course);
    }

    interface CourseActionPresenter extends BasePresenter<CourseActionView> {
        void selectCourse(SportsCourse course);

        ArrayList<SportsAction> loadActions(SportsCourse course);
    }

    /**
     * Adds no methods of its own beyond ViewBase.
     */
    interface CourseActionView extends MvpBase.ViewBase {
    }
}
