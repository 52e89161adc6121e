/*
 * Contract for editing reminders: a reminder class and its detail rows, keyed by the class id. The
 * presenter repeats the model's saves, insert and delete one for one. It adds loadDetails, whose
 * result reaches the view through showDetails.
 */
package com.zennovia.homeworkout.setting.contract;

import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.data.model.ReminderDetail;

import java.util.List;

public interface ReminderContract {

    interface Model extends MvpBase.ModelBase {
        List<ReminderDetail> getDetails(long classId);

        void saveClass(ReminderClass reminder);

        void saveDetails(List<ReminderDetail> details);

        long insertClass(ReminderClass reminder);

        void deleteDetails(List<ReminderDetail> details);
    }

    interface View extends MvpBase.ViewBase {
        void showDetails(List<ReminderDetail> details);
    }

    interface Presenter extends MvpBase.BasePresenter<View> {
        void loadDetails(long classId);

        void saveClass(ReminderClass reminder);

        void saveDetails(List<ReminderDetail> details);

        long insertClass(ReminderClass reminder);

        void deleteDetails(List<ReminderDetail> details);
    }
}
