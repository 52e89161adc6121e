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
        // The course reaches WorkoutDetailsActivity through this singleton, not the intent, so it
        // must be set before the start.
        CourseSelection.getInstance().course = course;
        final Intent intent = new Intent(fragment.getActivity(), WorkoutDetailsActivity.class);
        // Scene transitions need API 21. Older devices open the details screen without animation.
        if (Build.VERSION.SDK_INT >= 21) {
            // Shared element transition for the course image, time and name
            final View viewById = view.findViewById(R.id.fiv_course);
            final View viewById2 = view.findViewById(R.id.tv_training_time);
            final View viewById3 = view.findViewById(R.id.tv_course_name);
            final String transitionName = viewById.getTransitionName();
            final String transitionName2 = viewById2.getTransitionName();
            final String transitionName3 = viewById3.getTransitionName();
            fragment.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(fragment.getActivity(), new Pair[] { new Pair(viewById, transitionName), new Pair(viewById2, transitionName2), new Pair(viewById3, transitionName3) }).toBundle());
        }
        else {
            fragment.startActivity(intent);
        }
        // Logged in both branches, after the activity has been started.
        AnalyticsTracker.trackCourseClick(course.getCourseId(), course.getName());
    }
}
