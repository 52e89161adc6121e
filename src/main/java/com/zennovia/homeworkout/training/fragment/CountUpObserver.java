/*
 * Takes fractions from 0 to 1 and writes the workout's time, group and calorie totals, scaled by
 * that fraction, into the fragment's three summary views, so the numbers count up as the fraction
 * rises. Subscribe, error and completion callbacks do nothing.
 */
package com.zennovia.homeworkout.training.fragment;

import com.zennovia.homeworkout.training.helper.WorkoutState;
import com.zennovia.homeworkout.util.DateUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class CountUpObserver implements Observer<Float> {
    final ActionCompleteFragment fragment;

    CountUpObserver(ActionCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(Float currentValue) {
        // Each cast to int truncates: 600 seconds at 0.5 shows 300 formatted, and 5 groups at 0.5
        // shows 2.
        int time = (int) (WorkoutState.getInstance().totalSeconds * currentValue);
        String displayTime = DateUtil.formatTime(time);
        fragment.mCompleteTimeTv.setText(displayTime);
        int group = (int) (WorkoutState.getInstance().groupCount * currentValue);
        String displayGroup = String.valueOf(group);
        fragment.mCompleteGroupTv.setText(displayGroup);
        int kcal = (int) (WorkoutState.getInstance().calories * currentValue);
        String displayKcal = String.valueOf(kcal);
        fragment.mCompleteKcalTv.setText(displayKcal);
    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
