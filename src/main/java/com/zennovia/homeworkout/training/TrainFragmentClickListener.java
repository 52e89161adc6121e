/*
 * Opens the workout details screen when a course in the training list is tapped. The tapped course
 * is first placed in the CourseSelection singleton, because the intent built here carries no
 * extras and that field is the only place the course is handed over. On Lollipop and later, the
 * launch animates the course image, training time and name of the tapped row as shared elements;
 * earlier versions start the activity with no transition. After the launch, each click is reported
 * to AnalyticsTracker with the course id and name.
 */
package com.zennovia.homeworkout.training;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.util.Pair;
import android.view.View;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.utils.analytics.AnalyticsTracker;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.training.adapter.TrainingAdapter;
import com.zennovia.homeworkout.training.session.CourseSelection;

final class TrainFragmentClickListener implements TrainingAdapter.OnCourseClickListener {
    private final TrainFragment fragment;
    TrainFragmentClickListener(TrainFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onCourseClick(final View view, final SportsCourse course) {
        CourseSelection.getInstance().course = course;
        final Intent intent = new Intent(fragment.getActivity(), WorkoutDetailsActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Shared element transition for the course image, time and name
            final View courseImage = view.findViewById(R.id.fiv_course);
            final View trainingTime = view.findViewById(R.id.tv_training_time);
            final View courseName = view.findViewById(R.id.tv_course_name);
            // Each view is paired with its own transition name, so the details layout must use the
            // same names for the shared elements to match.
            final String imageTransitionName = courseImage.getTransitionName();
            final String timeTransitionName = trainingTime.getTransitionName();
            final String nameTransitionName = courseName.getTransitionName();
            fragment.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(fragment.getActivity(), new Pair[] { new Pair(courseImage, imageTransitionName), new Pair(trainingTime, timeTransitionName), new Pair(courseName, nameTransitionName) }).toBundle());
        }
        else {
            fragment.startActivity(intent);
        }
        AnalyticsTracker.trackCourseClick(course.getCourseId(), course.getName());
    }
}
