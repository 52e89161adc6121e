/*
 * Feeds the reminder editor with per-weekday details and passes saves, inserts and deletes
 * straight to ReminderModel. For an existing reminder the details come from the store. For a new
 * one they are built in memory here and are neither read from nor written to the store.
 */
package com.zennovia.homeworkout.setting.presenter;

import com.zennovia.homeworkout.comm.BasePresenter;
import com.zennovia.homeworkout.comm.MvpBase.ModelBase;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.data.model.ReminderDetail;
import com.zennovia.homeworkout.setting.contract.ReminderContract;
import com.zennovia.homeworkout.setting.model.ReminderModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ReminderPresenter extends BasePresenter
        implements ReminderContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void loadDetails(long classId) {
        // a negative id means a new reminder: one checked entry per weekday at the current time
        if (classId < 0) {
            List<ReminderDetail> list = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            // Takes the current time from the device calendar in 24-hour form, and every new entry
            // shares it. For example, at 18:05 all seven entries get hour 18 and minute 5.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            for (int i = 0; i < 7; i++) {
                ReminderDetail one = new ReminderDetail();
                // Weekdays are numbered 0 to 6 in loop order.
                one.setWeekday(i);
                one.setIsChecked(true);
                one.setHour(hour);
                one.setMinute(minute);
                list.add(one);
            }
            ((ReminderContract.View) getView()).showDetails(list);
        } else {
            ((ReminderContract.View) getView()).showDetails(((ReminderContract.Model) model).getDetails(classId));
        }
    }

    @Override
    public void saveClass(ReminderClass reminder) {
        ((ReminderContract.Model) model).saveClass(reminder);
    }

    @Override
    public void saveDetails(List<ReminderDetail> details) {
        ((ReminderContract.Model) model).saveDetails(details);
    }

    @Override
    public long insertClass(ReminderClass reminder) {
        // Passes the model's insert result back unchanged.
        return ((ReminderContract.Model) model).insertClass(reminder);
    }

    @Override
    public void deleteDetails(List<ReminderDetail> details) {
        ((ReminderContract.Model) model).deleteDetails(details);
    }

    @Override
    public ModelBase createModel() {
        return new ReminderModel();
    }
}
