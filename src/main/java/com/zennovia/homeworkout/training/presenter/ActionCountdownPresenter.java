/*
 * Drives the workout screen's timers with RxJava: a spoken countdown before an action, a timer for
 * the action itself, and a running clock of elapsed time. Each timer is held in its own Disposable
 * so it can be replaced or stopped. Progress lives in the shared WorkoutState singleton: addAction
 * advances currentSecond, startNextAction advances totalSeconds, and setActions stores each
 * action's share of the whole workout time. Every timer is observed on the Android main thread
 * before it touches the view. detachView, also reached through onPause, disposes all three, while
 * finishWorkout stops only the action timer and resets currentSecond.
 */
package com.zennovia.homeworkout.training.presenter;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.training.contract.WorkoutContract;
import com.zennovia.homeworkout.training.helper.WorkoutState;
import com.zennovia.homeworkout.training.interactor.ProgressInteractor;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.AppSetup;
import com.zennovia.homeworkout.util.DateUtil;
import com.zennovia.homeworkout.util.DimenUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ActionCountdownPresenter extends DisposablePresenter<WorkoutContract.WorkoutView,
        WorkoutContract.WorkoutModel> implements
        WorkoutContract.WorkoutPresenter {

    /**
     * Countdown started by addActionAt; each call replaces it.
     */
    private Disposable speechDisposable;

    /**
     * Elapsed-workout clock started by startNextAction.
     */
    private Disposable tickDisposable;

    /**
     * Action timer from addAction, and the only one that finishWorkout disposes.
     */
    private Disposable actionDisposable;

    /**
     * The timer ticks once per duration, with the first tick after one full period, and stops
     * after time + 2 - currentSecond ticks, a count fixed at subscription; e.g. time 10 with
     * currentSecond 0 gives 12 ticks, and resuming at currentSecond 4 gives 8 more.
     */
    @Override
    public void addAction(SportsAction action) {
        // Disposing first keeps two action timers from both advancing currentSecond.
        dispose(actionDisposable);
        // As in setActions, an action without a duration counts 1000 ms per repetition.
        actionDisposable = Observable.interval(action.getDuration() == 0 ? 1000 : action.getDuration(), TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).map(new Function<Long, Integer>() {
            @Override
            public Integer apply(Long o) throws Exception {
                return o.intValue();
            }
        }).take(action.getTime() + 2 - WorkoutState.getInstance().currentSecond).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer o) throws Exception {
                // Each tick is kept in WorkoutState, so a later addAction subtracts the ticks
                // already counted.
                WorkoutState.getInstance().currentSecond++;
                getView().showCompleted();
            }
        });
    }

    @Override
    public void addActionAt(final SportsAction sportsAction, final int index) {
        // Without a view nothing starts, and an earlier countdown is left running.
        if (getView() != null) {
            // The countdown starts at 10 when the long countdown setting is on, otherwise at 5.
            int gap = AppSetup.useLongCountdown() ? 10 : 5;
            dispose(speechDisposable);
            speechDisposable = DateUtil.countDown(gap).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer count) throws Exception {

                    // The raw count is shown on every tick; the switch below adds a title only for
                    // the counts it lists.
                    getView().showTimer(count);
                    switch (count) {
                        // Count 0 ends the countdown by hiding the controls, while counts 5 down
                        // to 1 show the ready text, then 3, 2, 1 and the go text.
                        case 0:
                            getView().hideControls();
                            break;
                        case 1:
                            getView().showTitle(AppSetup.getString(
                                    R.string.tts_action_go));
                            break;
                        case 2:
                            getView().showTitle(Integer.toString(1));
                            break;
                        case 3:
                            getView().showTitle(Integer.toString(2));
                            break;
                        case 4:
                            getView().showTitle(Integer.toString(3));
                            break;
                        case 5:
                            getView().showTitle(AppSetup.getString(
                                    R.string.tts_action_ready));
                            break;
                        // Only count 10 announces the coming action by name and amount.
                        case 10:

                            int actionIndex = WorkoutState.getInstance().currentIndex;
                            String name = sportsAction.getName();
                            String unit;
                            // An action without a unit is read out in repetitions; a timed one,
                            // with a unit, in seconds.
                            if (!ActionValidator.isCountdownUnit(sportsAction.getUnit())) {
                                unit = FitApplication.getInstance()
                                        .getString(R.string.tts_times_unit);
                            } else {
                                unit = FitApplication.getInstance()
                                        .getString(R.string.tts_seconds_unit);
                            }
                            // The time is joined straight to the unit text, with no separator
                            // added here.
                            String amount = sportsAction.getTime() + unit;
                            // Position 1 picks the first-action text, a position equal to index
                            // the last-action text, and any other position the next-action text.
                            // The first test wins, so with index 1 the first-action text is used;
                            // e.g. with index 8, position 1 gives first, 8 gives last and 3 gives
                            // next.
                            getView().showTitle(actionIndex == 1 ? DimenUtils.getString(
                                    R.string.tts_action_action_desc_first, name, amount) : actionIndex == index ? DimenUtils.getString(
                                    R.string.tts_action_action_desc_last, name, amount) : DimenUtils.getString(
                                    R.string.tts_action_action_desc_next, name, amount));
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Stores each valid action's fraction of the total planned time, in list order, into
     * WorkoutState.actionPercents; e.g. time 10 with no duration gives 10000 and time 5 with
     * duration 2000 gives 10000, so each gets 0.5.
     */
    @Override
    public void setActions(ArrayList<SportsAction> actions) {
        ArrayList<Integer> timeList = new ArrayList<>();
        int totalValue = 0;
        ArrayList<Float> percentList = new ArrayList<>();
        for (SportsAction action : actions) {
            // Actions that fail the check get no entry, so the list can be shorter than actions.
            if (ActionValidator.isNotNull(action)) {
                // an action without a duration counts 1000 ms per repetition
                int duration = action.getDuration() == 0 ? 1000 : action.getDuration();
                timeList.add(Integer.valueOf(action.getTime() * duration));
                totalValue = action.getTime() * duration + totalValue;
            }
        }

        for (Integer time : timeList) {
            // This is float division, so a zero total yields NaN rather than an exception; an
            // empty input leaves the list empty.
            float percent = ((float) time.intValue()) / totalValue;
            percentList.add(percent);
        }
        WorkoutState.getInstance().actionPercents = percentList;
    }

    @Override
    public void onPause() {
        // All three timers stop before the base pause handling runs.
        detachView();
        super.onPause();
    }

    @Override
    public MvpBase.ModelBase createModel() {
        return new ProgressInteractor();
    }

    @Override
    public void detachView() {
        dispose(speechDisposable);
        dispose(actionDisposable);
        dispose(tickDisposable);
    }

    /**
     * Ticks once a second with no end until disposed. The emitted index is ignored and
     * totalSeconds is read back from WorkoutState, so a restarted clock continues from the stored
     * total.
     */
    @Override
    public void startNextAction() {
        dispose(tickDisposable);
        tickDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(
                new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long o) throws Exception {
                        return o.intValue();
                    }
                }).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer o) throws Exception {
                WorkoutState.getInstance().totalSeconds++;
                getView().showMessage(
                        DateUtil.formatTime(WorkoutState.getInstance().totalSeconds));
            }
        });
    }

    @Override
    public void finishWorkout() {
        // Resetting currentSecond makes the next addAction run the full time + 2 ticks; the
        // elapsed clock and the spoken countdown keep running.
        dispose(actionDisposable);
        WorkoutState.getInstance().currentSecond = 0;
    }
}
