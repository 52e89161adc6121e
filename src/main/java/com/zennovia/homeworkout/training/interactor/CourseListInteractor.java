package com.zennovia.homeworkout.training.interactor;

import android.util.SparseArray;

import com.zennovia.homeworkout.data.helper.CourseHelper;
import com.zennovia.homeworkout.data.helper.RecordStore;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.training.contract.CourseListContract;
import com.zennovia.homeworkout.training.model.TrainingSummary;
import com.zennovia.homeworkout.training.factory.TrainingSummaryFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public final class CourseListInteractor implements CourseListContract.CourseListModel {
    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {

    }

    @Override
    public TrainingSummary getPlan() {
        // A summary with zero current and zero maximum streak days.
        return TrainingSummaryFactory.create(0, 0);
    }

    @Override
    public List<SportsCourse> getCourses() {
        List<CourseRecord> list = QueryBuilder.internalCreate(RecordStore.getCourseRecordDao()).build().list();
        // one entry per course day: day ids restart at 0 in every course type
        SparseArray<CourseRecord> array = new SparseArray<>();
        for (int i = 0; i < list.size(); i++) {
            CourseRecord record = list.get(i);
            // append replaces any earlier entry with the same key, so the last record of each
            // course day wins. Courses come out sorted by course type, then day id.
            array.append(record.getCourseType() * 1000 + record.getCourseId(), record);
        }


        List<SportsCourse> courses = new ArrayList<>();

        for (int i = 0; i < array.size(); i++) {
            CourseRecord value = array.valueAt(i);
            SportsCourse sportsCourse = CourseHelper.getCourse((int) value.getCourseId(), (int) value.getCourseType());
            courses.add(sportsCourse);

        }

        return courses;
    }

    @Override
    public List<SportsCourse> getCompletedCourses() {
        return CourseHelper.getAllCourses();
    }
}
