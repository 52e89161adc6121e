package com.zennovia.homeworkout.setting.model;

import com.zennovia.homeworkout.data.db.ReminderClassDao2;
import com.zennovia.homeworkout.data.local.ReminderDetailDao2;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.data.model.ReminderDetail;
import com.zennovia.homeworkout.setting.contract.ReminderContract;

import java.util.List;

/**
 * Model for editing one reminder class and its weekday details. Each write goes to the DAO one row
 * at a time.
 */
public final class ReminderModel implements ReminderContract.Model {

    @Override
    public List<ReminderDetail> getDetails(long classId) {
        return ReminderDetailDao2.getDetails(classId);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void saveClass(ReminderClass reminder) {
        ReminderClassDao2.getInstance().save(reminder);
    }

    @Override
    public void saveDetails(List<ReminderDetail> details) {
        // Details are written one by one in list order. An empty list writes nothing.
        for (int i = 0; i < details.size(); i++) {
            ReminderDetailDao2.getInstance().save(details.get(i));
        }
    }

    @Override
    public long insertClass(ReminderClass reminder) {
        return ReminderClassDao2.getInstance().insert(reminder);
    }

    @Override
    public void deleteDetails(List<ReminderDetail> details) {
        // Each detail is deleted separately. An empty list deletes nothing.
        for (int i = 0; i < details.size(); i++) {
            ReminderDetailDao2.deleteDetail(details.get(i));
        }
    }

}
