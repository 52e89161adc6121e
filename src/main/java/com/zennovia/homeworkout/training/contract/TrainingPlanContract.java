/*
 * Declares the roles for the training plan screen. The model refreshes and returns the plan
 * summary and adds workout growth. The view shows the reminder time, summary and growth. The
 * presenter loads the plan and manages the reminder state, time and saving.
 */
package com.zennovia.homeworkout.training.contract;

import com.zennovia.homeworkout.training.model.TrainingSummary;

public interface TrainingPlanContract {
    interface TrainingPlanModel extends MvpContract.MvpModel {
        void refreshPlan();
        
        TrainingSummary getPlan();

        int addWorkoutGrowth();
    }
    
    interface TrainingPlanView extends MvpContract.MvpView {
        void showReminderTime(int hour, int minute);
        
        void showSummary(TrainingSummary summary);
        
        void showGrowth(int growth);
        
        boolean isReminderChecked();
        
        void setReminderVisibility(int visibility);
    }

    interface TrainingPlanPresenter extends MvpContract.MvpPresenter<TrainingPlanView> {
        void loadPlan();

        int checkReminderState();

        void pickCurrentTime();

        void saveReminder();
    }
}
