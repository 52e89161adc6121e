/*
 * Declares the roles for running a workout. The presenter builds the action list by appending,
 * inserting at a position or replacing the whole list, then starts each next action and finishes.
 * The view shows the timer, title, completion and messages, and can hide its controls.
 */
package com.zennovia.homeworkout.training.contract;

import com.zennovia.homeworkout.data.model.SportsAction;

import java.util.ArrayList;

public interface WorkoutContract {
    interface WorkoutModel extends MvpContract.MvpModel {
    }

    interface WorkoutPresenter extends MvpContract.MvpPresenter<WorkoutView> {
        void addAction(SportsAction action);

        void addActionAt(SportsAction action, int position);

        void setActions(ArrayList<SportsAction> actions);

        void startNextAction();

        void finishWorkout();
    }

    interface WorkoutView extends MvpContract.MvpView {
        void showTimer(int seconds);

        void showTitle(String title);

        void showCompleted();

        void showMessage(String message);

        void hideControls();
    }
}
