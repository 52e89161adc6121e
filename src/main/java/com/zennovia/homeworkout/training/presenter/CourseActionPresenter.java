/*
 * Lists a course's actions and saves the chosen course, both through a CourseInteractor model.
 */
package com.zennovia.homeworkout.training.presenter;

import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.training.contract.CourseActionContract;
import com.zennovia.homeworkout.training.interactor.CourseInteractor;
import com.zennovia.homeworkout.util.ActionValidator;

import java.util.ArrayList;

public final class CourseActionPresenter extends BasePresenter implements CourseActionContract.CourseActionPresenter {

    @Override
    public ArrayList<SportsAction> loadActions(SportsCourse course) {
        // Reads the model directly and returns the list exactly as the model's getActions gives
        // it.
        return ((CourseActionContract.CourseActionModel) model).getActions(course);
    }

    @Override
    public void selectCourse(SportsCourse course) {
        // With no model the course is not saved and no error is raised.
        if (ActionValidator.isNotNull(model)) {
            ((CourseActionContract.CourseActionModel) model).saveCourse(course);
        }
    }

    @Override
    public MvpBase.ModelBase createModel() {
        return new CourseInteractor();
    }
}
