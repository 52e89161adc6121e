/*
 * Loads workout history for the record screen and hands the results to a CourseRecordView. Each
 * load reads local data, either SharedPrefs or the CourseRecord table, on the RxJava io scheduler
 * and delivers it on the Android main thread. Every subscription is registered in one
 * CompositeDisposable, which onFinish clears. loadNextPage pages through finished records twenty
 * at a time, grouping them by formatted date with per-day totals. isLoading, pageIndex and
 * firstLoad carry the paging state between calls, and pageIndex moves forward only after a
 * non-empty page reaches the view.
 */
package com.zennovia.homeworkout.training.interactor;

import android.text.TextUtils;

import com.zennovia.homeworkout.comm.CompleteAction;
import com.zennovia.homeworkout.comm.ErrorConsumer;
import com.zennovia.homeworkout.data.helper.RecordStore;
import com.zennovia.homeworkout.data.local.gen.CourseRecordDao;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.training.contract.CourseRecordContract;
import com.zennovia.homeworkout.training.model.DayItem;
import com.zennovia.homeworkout.training.model.TrainingSummary;
import com.zennovia.homeworkout.training.factory.TrainingSummaryFactory;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.DateUtil;
import com.zennovia.homeworkout.util.Logger;
import com.zennovia.homeworkout.util.SharedPrefs;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.query.QueryBuilder;

public final class CourseRecordInteractor implements CourseRecordContract.CourseRecordModel {
    /**
     * Holds every subscription started here, so onFinish can cancel all pending loads together.
     */
    private CompositeDisposable disposables;
    /**
     * Set when a page load starts and cleared on completion or error. While it is set, further
     * loadNextPage calls are ignored.
     */
    boolean isLoading;
    /**
     * Zero-based number of the next page to fetch. It advances on the main thread after a
     * non-empty page is shown.
     */
    int pageIndex;
    /**
     * Only the first page load skips the loading indicator and the delay.
     */
    private boolean firstLoad = true;
    {
        disposables = new CompositeDisposable();
        isLoading = false;
        pageIndex = 0;
    }

    @Override
    public void onStart() {
        // resets the current streak
        if (!RecordStore.hasTodayRecord() && ActionValidator.isEmpty(RecordStore.getYesterdayRecords())) {
            // The streak count is zeroed only when today has no record and yesterday's record list
            // is empty.
            SharedPrefs.getInstance().putInt("KEY_CURRENT_CONTINUE_DAY", 0);
        }
    }
    @Override
    public void loadSummary(CourseRecordContract.CourseRecordView view) {
        // Reads the current and longest streak counts off the main thread and builds the summary
        // from them. Both default to 0 when unset.
        Disposable disposable = Flowable
                .just("")
                .map(new Function<Object, TrainingSummary>() {
                    @Override
                    public TrainingSummary apply(Object o) throws Exception {
                        int currentDays = SharedPrefs.getInstance().getInt("KEY_CURRENT_CONTINUE_DAY", 0);
                        int maxContinuedDays = SharedPrefs.getInstance().getInt("KEY_MAX_CONTINUE_DAY", 0);
                        return TrainingSummaryFactory.create(currentDays, maxContinuedDays);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TrainingSummary>() {
                    @Override
                    public void accept(TrainingSummary summary) throws Exception {
                        // A null view drops the result.
                        if (view != null) {
                            view.showSummary(summary);
                        }
                    }
                }, new ErrorConsumer());
        disposables.add(disposable);

    }

    @Override
    public void onFinish() {
        // clear() disposes the subscriptions but keeps the container usable, so loads can start
        // again after onFinish.
        disposables.clear();
    }

    @Override
    public void loadRecordsByDate(CourseRecordContract.CourseRecordView view) {
        Disposable disposable = Flowable
                .just("")
                .map(new Function<Object, HashMap<String, CourseRecord>>() {
                    @Override
                    public HashMap<String, CourseRecord> apply(Object o) throws Exception {

                        List<CourseRecord> courseRecordList = RecordStore.getRecords();
                        HashMap<String, CourseRecord> map = new HashMap<>();
                        for (int i = 0; i < courseRecordList.size(); i++) {
                            // The map is keyed by formatted date. When several records share a
                            // day, the later one in the list replaces the earlier, so one record
                            // per day is shown.
                            map.put(DateUtil.formatDate(courseRecordList.get(i).getDate()), courseRecordList.get(i));
                        }

                        return map;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HashMap<String, CourseRecord>>() {
                    @Override
                    public void accept(HashMap<String, CourseRecord> values) throws Exception {
                        if (view != null) {
                            view.showRecords(values);
                        }
                    }
                }, new ErrorConsumer());
        disposables.add(disposable);

    }

    @Override
    public void loadNextPage(CourseRecordContract.CourseRecordView view) {
        // Does nothing when there is no view or while a page is still loading.
        if (view != null) if (!isLoading) {
            isLoading = true;
            long delayTime;
            // After the first page, results are held back 500 ms and the loading indicator shows
            // in the meantime.
            if (!firstLoad) {
                delayTime = 500;
                view.setLoading(true);
            } else {
                firstLoad = false;
                delayTime = 0;
            }

            Disposable disposable = Flowable
                    .create(new FlowableOnSubscribe<List<DayItem>>() {
                        @Override
                        public void subscribe(FlowableEmitter<List<DayItem>> emitter) throws Exception {
                            // pageIndex is read when the subscription runs on the io thread. For
                            // example, page 2 fetches finished records 40 to 59, newest first.
                            int pageNumber = pageIndex;
                            // finished records, 20 per page
                            List<CourseRecord> courseRecordList = QueryBuilder.internalCreate(RecordStore.getCourseRecordDao())
                                    .where(CourseRecordDao.Properties.IsFinish.eq(true))
                                    .orderDesc(CourseRecordDao.Properties.Date)
                                    .offset(pageNumber * 20)
                                    .limit(20)
                                    .build()
                                    .list();
                            List<DayItem> data = new ArrayList<>();
                            for (int i = 0; i < courseRecordList.size(); i++) {
                                CourseRecord item = courseRecordList.get(i);
                                if (item.getIsFinish()) {
                                    String date = DateUtil.formatDate(item.getDate());
                                    DayItem dayItem = new DayItem();
                                    dayItem.date = item.getDate();
                                    dayItem.name = date;
                                    dayItem.courseRecord = item;
                                    data.add(dayItem);
                                }
                            }


                            // total time and calories per day
                            HashMap<String, Long> dayTimes = new HashMap<>();
                            HashMap<String, Integer> dayCalories = new HashMap<>();
                            // Sums time and calories over every record sharing a formatted date.
                            // Two records of 600 and 900 on one day give both items a time of
                            // 1500.
                            for (int i = 0; i < data.size(); i++) {

                                DayItem itemI = data.get(i);
                                String nameI = itemI.name;
                                int calorieI = itemI.courseRecord.getCalories();
                                long timeI = itemI.courseRecord.getTime();
                                Long valueI1 = dayTimes.get(nameI);
                                Integer valueI2 = dayCalories.get(nameI);
                                if (valueI1 != null) {
                                    dayTimes.put(nameI, timeI + valueI1);
                                } else {

                                    dayTimes.put(nameI, timeI);
                                }

                                if (valueI2 != null) {
                                    dayCalories.put(nameI, calorieI + valueI2);
                                } else {

                                    dayCalories.put(nameI, calorieI);
                                }


                            }


                            // the first item of each day is marked
                            for (int i = 0; i < data.size(); i++) {
                                String date = data.get(i).name;
                                // Records arrive newest first, so items from the same day sit next
                                // to each other and checked marks the first of each run. The first
                                // item of any page is always checked, even when the previous page
                                // ended on the same day.
                                data.get(i).checked
                                        = i == 0 || !TextUtils.equals(data.get(i - 1).name, date);
                                data.get(i).time = dayTimes.get(date);
                                data.get(i).count = dayCalories.get(date);
                            }


                            emitter.onNext(data);
                            emitter.onComplete();
                        }
                    }, BackpressureStrategy.BUFFER)
                    .delay(delayTime, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<DayItem>>() {
                        @Override
                        public void accept(List<DayItem> data) throws Exception {
                            if (view != null) {
                                view.setLoading(false);
                                // An empty first page shows the empty state. A first page with
                                // fewer than 20 days shows the empty state and then lists the
                                // days. Any non-empty page is listed and advances pageIndex. An
                                // empty later page shows and then hides the empty state and leaves
                                // pageIndex unchanged.
                                if (pageIndex == 0 && data.size() == 0) {
                                    view.showEmptyState();
                                } else if (data.size() > 0) {
                                    if (pageIndex == 0 && data.size() < 20) {
                                        view.showEmptyState();
                                    }
                                    view.showDays(data);
                                    pageIndex++;
                                } else {
                                    view.showEmptyState();
                                    view.hideEmptyState();
                                }
                            }
                        }
                    }, new ErrorConsumer() {
                        @Override
                        public void accept(Throwable throwable) {
                            // The base consumer runs first. The view then leaves its loading
                            // state, and isLoading clears so the next call retries the same page,
                            // since pageIndex did not advance.
                            super.accept(throwable);
                            Logger.d("loadMore", "============getParticipateCourse=========>>>1:" + throwable);
                            if (view != null) {
                                if (pageIndex != 0) {
                                    view.hideEmptyState();
                                }
                                view.showEmptyState();
                                view.setLoading(false);
                                isLoading = false;
                            }
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            // Runs after the page is delivered. Clearing isLoading here lets the
                            // next request load the following page.
                            isLoading = false;
                        }
                    }, new CompleteAction());
            disposables.add(disposable);

        }

    }

}
