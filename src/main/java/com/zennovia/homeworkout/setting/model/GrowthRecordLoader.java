/*
 * Loads saved vitality records for the growth-record list one page at a time, newest first, and
 * sets the view's loading, empty, list and no-more states from each page's result. loadMore runs
 * the greenDAO query on an IO thread, delivers the page on the main thread, and moves to the next
 * page only when records arrive. The loading flag is set at the start of a request and reset when
 * the stream completes or in the error handler. onFinish clears every pending subscription.
 */
package com.zennovia.homeworkout.setting.model;

import com.zennovia.homeworkout.data.repository.VitalityRecordRepository;
import com.zennovia.homeworkout.data.local.gen.VitalityRecordDao;
import com.zennovia.homeworkout.data.model.VitalityRecord;
import com.zennovia.homeworkout.setting.contract.GrowthRecordContract;
import com.zennovia.homeworkout.util.Logger;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class GrowthRecordLoader implements GrowthRecordContract.Model {
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set when a query starts so a second loadMore returns at once; reset on completion or in the
     * error handler.
     */
    boolean loading = false;
    /**
     * True only until the first request, so the first page runs with no delay and without
     * setLoading(true).
     */
    private boolean firstLoad = true;
    /**
     * Zero-based index of the next page to fetch. It grows by one for each non-empty page
     * delivered, so it also counts the pages shown.
     */
    int page = 0;

    @Override
    public void onStart() {

    }

    @Override
    public void loadMore(final GrowthRecordContract.View view) {
        if (view == null) return;
        if (loading) return;
        loading = true;
        // later pages show the loading indicator and are delayed a little
        long delay = 500;
        if (!firstLoad) {
            view.setLoading(true);
        } else {
            delay = 0;
            firstLoad = false;
        }
        // pages hold 20 records each
        Disposable disposable = Flowable.create((FlowableOnSubscribe<List<VitalityRecord>>) emitter -> {
            // The offset is page times 20, so page 2 skips the newest 40 records. Sorting
            // descending by Time puts the newest first.
            emitter.onNext(QueryBuilder.internalCreate(VitalityRecordRepository.getDao())
                    .orderDesc(VitalityRecordDao.Properties.Time).offset(page * 20).limit(20).build().list());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .delay(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(records -> {
                    if (view != null) {
                        view.setLoading(false);
                        // An empty first page means there are no records at all, so the empty
                        // state replaces the list.
                        if (page == 0 && records.size() == 0) {
                            view.hideLoading();
                            view.showEmpty(true);
                            view.showList(false);
                        } else if (records.size() > 0) {
                            // A first page shorter than 20 already holds every record, so the
                            // loading footer is hidden at once. For example, 7 records on page 0
                            // hide it, while exactly 20 leave it up for the next call.
                            if (page == 0 && records.size() < 20) {
                                view.hideLoading();
                            }
                            view.showEmpty(false);
                            view.showList(true);
                            view.addRecords(records);
                            page++;
                        } else {
                            // An empty later page means the previous page was the last one.
                            view.hideLoading();
                            view.showNoMore();
                        }
                    }
                }, throwable -> {
                    Logger.error("loadMore", "============getGrowthRecording=========>>>1:" + throwable);
                    if (view != null) {
                        // On failure, a first page shows the empty state, while later pages keep
                        // what is shown and report no more.
                        if (page == 0) {
                            view.showEmpty(true);
                            view.showList(false);
                        } else {
                            view.showNoMore();
                        }
                        view.hideLoading();
                        view.setLoading(false);
                        loading = false;
                    }
                }, () -> loading = false, s -> s.request(Long.MAX_VALUE));
        disposables.add(disposable);
    }

    @Override
    public void onFinish() {
        // Disposes any pending query. clear, unlike dispose, leaves the container usable for later
        // adds.
        disposables.clear();
    }
}
