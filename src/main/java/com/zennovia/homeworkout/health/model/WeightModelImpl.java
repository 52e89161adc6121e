/*
 * Supplies the weight screen's data. subscribeUser and subscribeWeights each read once from the
 * DAOs on an RxJava io thread, emit that single result and complete. The result is delivered on
 * the Android main thread to the given view. onFinish disposes the latest subscription of each
 * kind, and getAppList builds the fixed promoted-app row from resources with no background work.
 */
package com.zennovia.homeworkout.health.model;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.data.dao.DayWeightDao;
import com.zennovia.homeworkout.data.dao.FitnessUserDao;
import com.zennovia.homeworkout.data.model.AppItem;
import com.zennovia.homeworkout.data.model.DayWeight;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.health.contract.WeightContract.WeightModel;
import com.zennovia.homeworkout.health.contract.WeightContract.WeightView;
import com.zennovia.homeworkout.util.AppUtils;
import com.zennovia.homeworkout.util.DisposableUtils;

import java.util.ArrayList;
import java.util.List;

public final class WeightModelImpl implements WeightModel {
    /**
     * Handles for the most recent subscribeUser and subscribeWeights calls. Each call overwrites
     * its field, and onFinish disposes whatever the fields hold at that time.
     */
    private Disposable userDisposable;
    private Disposable weightDisposable;

    @Override
    public final void onStart() {
    }

    @Override
    public final void subscribeUser(final WeightView view) {
        this.userDisposable = Flowable.create(new FlowableOnSubscribe<FitnessUser>() {
            @Override
            public final void subscribe(FlowableEmitter<FitnessUser> emitter) throws Exception {
                // This runs on the io scheduler because subscribeOn below moves the DAO read off
                // the calling thread.
                emitter.onNext(FitnessUserDao.getUser(AppUtils.getUserId(FitApplication.getInstance())));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<FitnessUser>() {
            @Override
            public final void accept(FitnessUser user) throws Exception {
                // The view is checked for null at delivery time, on the main thread, after the
                // background read has finished.
                if (view != null) {
                    view.showUser(user);
                }
            }
        });
    }

    @Override
    public final void onFinish() {
        DisposableUtils.dispose(this.userDisposable);
        DisposableUtils.dispose(this.weightDisposable);
    }

    @Override
    public final void subscribeWeights(final WeightView view) {
        this.weightDisposable = Flowable.create(new FlowableOnSubscribe<List<DayWeight>>() {
            @Override
            public final void subscribe(FlowableEmitter<List<DayWeight>> emitter) throws Exception {
                emitter.onNext(DayWeightDao.getAll());
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<DayWeight>>() {
            @Override
            public final void accept(List<DayWeight> allDayWeights) throws Exception {
                if (view != null) {
                    view.showWeights(allDayWeights);
                }
            }
        });
    }

    @Override
    public final List<AppItem> getAppList() {
        List<AppItem> appItems = new ArrayList<>();
        // A single AppItem carries all three slots, so the returned list always has exactly one
        // element and the adapter shows one row.
        AppItem appItem = new AppItem();

        // Left, center and right take the f1, f2 and f4 resource sets, and each slot reads its id,
        // link, image and color from the same set.
        appItem.left_app_id = FitApplication.getInstance().getString(R.string.app_id_f1);
        appItem.left_click_url = FitApplication.getInstance().getString(R.string.click_url_f1);
        appItem.left_res_id = R.drawable.img_wealth_f1;
        appItem.left_color_id = R.color.app_list_health_f1;

        appItem.center_app_id = FitApplication.getInstance().getString(R.string.app_id_f2);
        appItem.center_click_url = FitApplication.getInstance().getString(R.string.click_url_f2);
        appItem.center_res_id = R.drawable.img_wealth_f2;
        appItem.center_color_id = R.color.app_list_health_f2;

        appItem.right_app_id = FitApplication.getInstance().getString(R.string.app_id_f4);
        appItem.right_click_url = FitApplication.getInstance().getString(R.string.click_url_f4);
        appItem.right_res_id = R.drawable.img_wealth_f4;
        appItem.right_color_id = R.color.app_list_health_f4;

        appItems.add(appItem);

        return appItems;
    }
}
