/*
 * Declares the MVP roles for the weight screen: the model pushes the user and the stored daily
 * weights to a view and builds the promoted-app rows, while the view shows each of these three
 * results.
 */
package com.zennovia.homeworkout.health.contract;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.AppItem;
import com.zennovia.homeworkout.data.model.DayWeight;
import com.zennovia.homeworkout.data.model.FitnessUser;

import java.util.List;

public interface WeightContract {

    interface WeightModel extends MvpBase.ModelBase{
        void subscribeUser(WeightView view);
        void subscribeWeights(WeightView view);

        List<AppItem> getAppList();
    }
    interface WeightView extends MvpBase.ViewBase{
        void showUser(FitnessUser fitnessUser);

        void showWeights(List<DayWeight> allDayWeights);

        void showAppList(List<AppItem> apps);
    }
    interface WeightPresenter extends MvpBase.BasePresenter<WeightView>{
    }
}
