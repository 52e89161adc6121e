/*
 * Shows the Train tab as a RecyclerView driven by TrainingAdapter. TrainPresenter pushes a
 * summary, the user's courses and the full course list through the show methods, and each one
 * replaces one adapter field and redraws every row. Row clicks are routed by item type to the
 * training record, a course's details, or the weekly goal screen. String events on the bus trigger
 * a reload or a refresh through the presenter.
 */
package com.zennovia.homeworkout.training;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseAdapter;
import com.zennovia.homeworkout.comm.CommMvpFragment;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.comm.navigation.ActivityNavigator;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.training.adapter.TrainingAdapter;
import com.zennovia.homeworkout.training.adapter.WorkoutItemDecoration;
import com.zennovia.homeworkout.training.contract.CourseListContract;
import com.zennovia.homeworkout.training.dialog.UpgradeDialog;
import com.zennovia.homeworkout.training.model.TrainingSummary;
import com.zennovia.homeworkout.training.presenter.TrainPresenter;
import com.zennovia.homeworkout.training.session.CourseSelection;
import com.zennovia.homeworkout.util.DimenUtils;
import com.zennovia.homeworkout.util.analytics.Analytics;
import com.zennovia.homeworkout.utils.analytics.AnalyticsTracker;
import com.squareup.otto.Subscribe;

import java.util.List;

public class TrainFragment extends CommMvpFragment implements BaseAdapter.OnItemClickListener,
        CourseListContract.CourseListView {

    @BindView(R.id.rv_train_content)
    RecyclerView mTrainList;

    @BindView(R.id.textView)
    TextView mTitle;

    private TrainingAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train;
    }

    @Override
    protected void initViews() {
        mTitle.setText(R.string.action);
        // rv 布局
        mTrainList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTrainList.addItemDecoration(new WorkoutItemDecoration());
        adapter = new TrainingAdapter();
        mTrainList.setAdapter(adapter);
        // 设置监听器
        adapter.clickListener = new TrainFragmentClickListener(this) ;
        adapter.itemClickListener = this;
    }

    @Override
    protected MvpBase.BasePresenter createPresenter() {
        return new TrainPresenter();
    }

    @Subscribe
    public void receive(String s) {
        // The two checks are independent and other strings are ignored. "WEEK_PLAN_CHANGE", which
        // the weekly goal screen posts on save, reloads the courses. "PARTICIPATE_COURSE"
        // refreshes them.
        if (TextUtils.equals(s, "WEEK_PLAN_CHANGE")) {
            ((CourseListContract.CourseListPresenter) presenter).loadCourses();
        }
        if (TextUtils.equals(s, "PARTICIPATE_COURSE")) {
            ((CourseListContract.CourseListPresenter) presenter).onRefresh();
        }
    }

    @Override
    public void showPosition(int position) {
        // The dialog is shown only while the fragment is attached; the given position is formatted
        // into its title.
        if (getActivity() != null) {
            UpgradeDialog dialog = UpgradeDialog.newInstance(getActivity().getSupportFragmentManager())
                    .enableCancel();
            dialog.title = DimenUtils.getString(R.string.exp_upgrade_tips, position);
            dialog.show();
        }
    }

    @Override
    public void onItemClick(int itemType, int position, View view) {
        // Type 247 opens the training record, 601 a course and 258 the weekly goal screen; any
        // other type does nothing.
        if (itemType == 247) {
            Analytics.getInstance()
                    .logEvent("click_train_record");
            ActivityNavigator.start(getActivity(),
                    TrainRecordingActivity.class, null);
        } else if (itemType == 601) {
            // 处理课程详情的相关处理
            int realPos = position - adapter.headerCount();
            SportsCourse course = ((CourseListContract.CourseListPresenter) presenter).getCourse(realPos);
            // The chosen course is placed in the shared CourseSelection before the details screen
            // starts.
            CourseSelection.getInstance().course = course;
            Intent intent = new Intent(getActivity(), WorkoutDetailsActivity.class);
            // From Lollipop, five views of the clicked row become shared elements under their own
            // transition names. The row must contain all five ids, or a lookup returns null and
            // the call fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View imageView = view.findViewById(R.id.img_course_bg);
                View title = view.findViewById(R.id.tv_course_name);
                View time = view.findViewById(R.id.tv_course_time);
                View kCal = view.findViewById(R.id.tv_course_k_cal);
                View levels = view.findViewById(R.id.tv_level);
                String imageViewTransitionName = imageView.getTransitionName();
                String titleTransitionName = title.getTransitionName();
                String timeTransitionName = time.getTransitionName();
                String kCalTransitionName = kCal.getTransitionName();
                String levelsTransitionName = levels.getTransitionName();
                Pair<View, String> imagePair = new Pair<>(imageView, imageViewTransitionName);
                Pair<View, String> titlePair = new Pair<>(title, titleTransitionName);
                Pair<View, String> timePair = new Pair<>(time, timeTransitionName);
                Pair<View, String> kCalPair = new Pair<>(kCal, kCalTransitionName);
                Pair<View, String> levelsPair = new Pair<>(levels, levelsTransitionName);
                ActivityOptions activityOptions = ActivityOptions
                        .makeSceneTransitionAnimation(getActivity(),
                                imagePair, titlePair, timePair, kCalPair, levelsPair);
                startActivity(intent, activityOptions.toBundle());
            } else {
                startActivity(intent);
            }
            // The course click is tracked after either way of starting the details screen.
            AnalyticsTracker
                    .trackCourseClick(course.getCourseId(), course.getName());
        }
        if (itemType == 258) {
            Analytics.getInstance()
                    .logEvent("click_weeklygoal");
            ActivityNavigator.start(getActivity(),
                    PlaningTrainingPlansActivity.class, null);
        }
    }

    @Override
    public void showSummary(TrainingSummary summary) {
        adapter.summary = summary;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCourses(List<SportsCourse> courses) {
        adapter.myCourses = courses;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFavorites(List<SportsCourse> courses) {
        adapter.allCourses = courses;
        adapter.notifyDataSetChanged();
    }

    @Override
    public Context getContext() {
        // Returns null when the fragment is detached.
        return getActivity();
    }
}
