/*
 * Loads the fitness user for the current user id, and when saving it also records the user's
 * weight as today's entry in the daily weight table. saveUser writes the user first. It then
 * updates the first stored weight whose date formats the same as today, or inserts a new row if
 * there is none. Either way it posts UPDATE_WEIGHT_DIALOG, the event WeightPresenterImpl checks
 * for before reloading weights.
 */
package com.zennovia.homeworkout.health.model;

import android.content.Context;
import android.text.TextUtils;

import com.zennovia.homeworkout.data.dao.DayWeightDao;
import com.zennovia.homeworkout.data.dao.FitnessUserDao;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.model.DayWeight;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.health.contract.HealthContract.UserModel;
import com.zennovia.homeworkout.util.AppUtils;
import com.zennovia.homeworkout.util.DateUtil;

import java.util.Date;
import java.util.List;

public final class UserModelImpl implements UserModel {
    @Override
    public final void onStart() {
    }

    @Override
    public final FitnessUser loadUser(Context context) {
        return FitnessUserDao.getUser(AppUtils.getUserId(context));
    }

    @Override
    public final void saveUser(FitnessUser user) {
        FitnessUserDao.saveUser(user);

        // Update today's weight entry if one exists, otherwise insert a new one
        String todayDate = DateUtil.formatDate(new Date());
        List<DayWeight> weights = DayWeightDao.getAll();
        for (int i = 0; i < weights.size(); i++) {
            DayWeight dayWeight = weights.get(i);
            Date date = dayWeight.getDate();
            if (TextUtils.equals(DateUtil.formatDate(date), todayDate)) {
                // The weight is held as text on the user. If it does not parse as a float,
                // NumberFormatException is thrown after the user has already been saved, and no
                // weight row changes.
                dayWeight.setWeight(Float.parseFloat(user.getWeight()));
                DayWeightDao.update(dayWeight);
                DataCleaner.post("UPDATE_WEIGHT_DIALOG");
                return;
            }
        }
        // Both date fields come from parsing the formatted day string back, so the new row matches
        // the loop's comparison on later saves.
        Date todayStart = new Date(DateUtil.parseDate(todayDate));
        DayWeight todayWeight = new DayWeight();
        todayWeight.setWeight(Float.parseFloat(user.getWeight()));
        todayWeight.setDate(todayStart);
        todayWeight.setDateTime(todayStart.getTime());
        DayWeightDao.insert(todayWeight);
        DataCleaner.post("UPDATE_WEIGHT_DIALOG");
    }

    @Override
    public final void onFinish() {
    }
}
