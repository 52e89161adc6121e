package com.zennovia.homeworkout.training.contract;

import com.zennovia.homeworkout.training.model.TrainingSummary;

/**
 * Training plan screen roles. The presenter is typed to TrainingPlanView and also gets
 * detachView() from MvpPresenter.
 */
public interface TrainingPlanContract {
    interface TrainingPlanModel extends MvpContract.MvpModel {
        void refreshPlan();
        
        TrainingSummary getPlan();

        int getDayCount();
    }
    
    interface TrainingPlanView extends MvpContract.MvpView {
        void showDayWeek(int hour, int minute);
        
        void showSummary(TrainingSummary summary);
        
        void showDay(int day);
        
        boolean isLoaded();
        
        void showWeekProgress(int visibility);
    }

    interface TrainingPlanPresenter extends MvpContract.MvpPresenter<TrainingPlanView> {
        void loadPlan();

        int getSelectedDay();

        void startWorkout();

        void closePage();
    }
}
