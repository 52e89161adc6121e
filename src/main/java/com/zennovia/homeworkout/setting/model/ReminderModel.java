/*
 * Persists reminders and their per-weekday details for the reminder editor by passing each call to
 * ReminderClassStore or ReminderDetailStore. Lists are saved or deleted one detail at a time, in
 * list order.
 */
package com.zennovia.homeworkout.setting.model;

import com.zennovia.homeworkout.data.db.ReminderClassStore;
import com.zennovia.homeworkout.data.local.ReminderDetailStore;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.data.model.ReminderDetail;
import com.zennovia.homeworkout.setting.contract.ReminderContract;

import java.util.List;

public final class ReminderModel implements ReminderContract.Model {

    @Override
    public List<ReminderDetail> getDetails(long classId) {
        return ReminderDetailStore.getDetails(classId);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void saveClass(ReminderClass reminder) {
        ReminderClassStore.getInstance().save(reminder);
    }

    @Override
    public void saveDetails(List<ReminderDetail> details) {
        // An empty list saves nothing. Each detail goes through its own save call.
        for (int i = 0; i < details.size(); i++) {
            ReminderDetailStore.getInstance().save(details.get(i));
        }
    }

    @Override
    public long insertClass(ReminderClass reminder) {
        // Unlike saveClass, this returns the long that the store's insert yields.
        return ReminderClassStore.getInstance().insert(reminder);
    }

    @Override
    public void deleteDetails(List<ReminderDetail> details) {
        // Details are deleted one by one through the static ReminderDetailStore.deleteDetail.
        for (int i = 0; i < details.size(); i++) {
            ReminderDetailStore.deleteDetail(details.get(i));
        }
    }

}
