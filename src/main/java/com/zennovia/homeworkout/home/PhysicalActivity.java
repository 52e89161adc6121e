/*
 * Main activity holding three pages in one layout, a stage pager, the Train fragment and the
 * Health fragment, switched by showTab, which shows one page and selects its tab. The pager is
 * rebuilt from CourseHelper courses and finished course records on every resume and on each
 * CompleteCourse event. A finished course arrives as a COMPLETE_COURSE extra, at start or later
 * through onNewIntent; it switches to the health page, posts the event and sets SHOW_RATE, which
 * onResume consumes to offer the rate dialog. Back returns to the home tab first and only then
 * asks to quit.
 */
package com.zennovia.homeworkout.home;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.CommActivity;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.helper.CourseHelper;
import com.zennovia.homeworkout.data.helper.RecordStore;
import com.zennovia.homeworkout.data.model.AppInfo;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.DayInfo;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.health.HealthFragment;
import com.zennovia.homeworkout.setting.SettingsActivity;
import com.zennovia.homeworkout.home.adapter.DayAdapter;
import com.zennovia.homeworkout.home.adapter.MainAppAdapter;
import com.zennovia.homeworkout.home.adapter.SpacingItemDecoration;
import com.zennovia.homeworkout.home.adapter.StagePageTransformer;
import com.zennovia.homeworkout.home.holder.DayViewHolder;
import com.zennovia.homeworkout.home.model.CompleteCourse;
import com.zennovia.homeworkout.training.TrainFragment;
import com.zennovia.homeworkout.training.WorkoutDetailsActivity;
import com.zennovia.homeworkout.training.dialog.EndWorkoutDialog;
import com.zennovia.homeworkout.training.dialog.RateDialog;
import com.zennovia.homeworkout.training.session.CourseSelection;
import com.zennovia.homeworkout.util.SharedPrefs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The main screen: the home stage pages, one per course type with its days and app cards, the Train
 * tab and the health page, and the way to the settings.
 */
public class PhysicalActivity extends CommActivity {

    @BindView(R.id.home_stage_pager)
    ViewPager mStagePager;
    @BindView(R.id.home_stage_layout)
    View mStageLayout;
    @BindView(R.id.home_train_container)
    View mTrainContainer;
    @BindView(R.id.home_health_container)
    View mHealthContainer;
    @BindView(R.id.home_tab_home)
    View mTabHome;
    @BindView(R.id.home_tab_train)
    View mTabTrain;
    @BindView(R.id.home_tab_health)
    View mTabHealth;

    /**
     * One adapter for the activity's whole life; loadStages refills its lists in place.
     */
    private final StagePagerAdapter stageAdapter = new StagePagerAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physical;
    }

    @Override
    protected void initViews() {
        mStagePager.setPageTransformer(false, new StagePageTransformer());
        mStagePager.setAdapter(stageAdapter);
        // Both fragments are added once here, so showTab only flips container visibility and the
        // fragments stay alive across tab switches.
        getSupportFragmentManager().beginTransaction().add(R.id.home_train_container, new TrainFragment())
                .add(R.id.home_health_container, new HealthFragment()).commit();
        // Home is shown first and the finished-course extra is handled after it, so a completed
        // course leaves the health tab showing.
        onClickHome();
        onCompleteCourse(getIntent());
    }

    /** The one main screen (singleTask) takes a course finished later in a new intent. */
    @Override
    protected void onNewIntent(Intent intent) {
        // getIntent still returns the first intent here, which is why the new one is passed on
        // directly.
        super.onNewIntent(intent);
        onCompleteCourse(intent);
    }

    /** The last day of a course was done: the health page comes next, and onResume's rate prompt. */
    private void onCompleteCourse(Intent intent) {
        // A missing extra gives null and nothing happens; the extra must be a serialized
        // CompleteCourse under exactly this key.
        CompleteCourse course = (CompleteCourse) intent.getSerializableExtra("COMPLETE_COURSE");
        if (course != null) {
            Toast.makeText(this, getString(R.string.home_course_complete, course.dayCount), Toast.LENGTH_LONG).show();
            onClickHealth();
            DataCleaner.post(course);
            // Set here and read in onResume, which follows onNewIntent and the first start alike.
            DataCleaner.setFlag("SHOW_RATE");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so days finished on other screens show ticked.
        stageAdapter.loadStages();
        // SHOW_RATE is set only by onCompleteCourse and read through consumeFlag; the prompt is
        // skipped whenever KEY_CLICK_RATE is true.
        if (DataCleaner.consumeFlag("SHOW_RATE") && !SharedPrefs.getInstance().getBoolean("KEY_CLICK_RATE", false)) {
            RateDialog dialog = new RateDialog();
            dialog.setFragmentManager(getSupportFragmentManager());
            dialog.show();
        }
    }

    /** A day done elsewhere ticks its day here. */
    @Subscribe
    public void onCourseCompleted(CompleteCourse course) {
        // Rebuilds every page; the event's own content is not used.
        stageAdapter.loadStages();
    }

    @Override
    public void onBackPressed() {
        // Back on the Train or Health tab returns to home instead of leaving.
        if (!mTabHome.isSelected()) {
            onClickHome();
            return;
        }
        // On the home tab back asks through EndWorkoutDialog, and the activity finishes only when
        // the dialog's click listener fires.
        EndWorkoutDialog dialog = new EndWorkoutDialog();
        dialog.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
        dialog.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.home_tab_home)
    public void onClickHome() {
        showTab(mTabHome, mStageLayout);
    }

    @OnClick(R.id.home_tab_train)
    public void onClickTrain() {
        showTab(mTabTrain, mTrainContainer);
    }

    @OnClick(R.id.home_tab_health)
    public void onClickHealth() {
        showTab(mTabHealth, mHealthContainer);
    }

    @OnClick(R.id.home_tab_settings)
    public void onClickSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    private void showTab(View tab, View page) {
        // Exactly one of the three pages is visible and exactly one tab is selected, matched by
        // identity.
        for (View view : new View[] {mStageLayout, mTrainContainer, mHealthContainer}) {
            view.setVisibility(view == page ? View.VISIBLE : View.GONE);
        }
        for (View view : new View[] {mTabHome, mTabTrain, mTabHealth}) {
            view.setSelected(view == tab);
        }
    }

    private void openDay(int courseType, int day) {
        // The course is handed over through the CourseSelection singleton, not the intent, so it
        // must be set before the details activity starts.
        CourseSelection.getInstance().course = CourseHelper.getCourse(day, courseType);
        startActivity(new Intent(this, WorkoutDetailsActivity.class));
    }

    /**
     * Builds one app card from a package-name string resource; every card gets the same label
     * background.
     */
    private AppInfo newApp(int packageRes, int bgImageRes, int labelPosition) {
        AppInfo app = new AppInfo();
        app.packageName = getString(packageRes);
        app.bgImageRes = bgImageRes;
        app.labelPosition = labelPosition;
        app.labelBgRes = R.drawable.bg_app_label;
        return app;
    }

    /** One page per course type: its name, its days (done ones ticked, the next one selected) and the app cards. */
    private final class StagePagerAdapter extends PagerAdapter {
        /**
         * Distinct course types in first-seen order; each one becomes one pager page.
         */
        private final List<Integer> courseTypes = new ArrayList<>();
        /**
         * Keys "type:courseId" of finished records, such as "2:5" for course 5 of type 2.
         */
        private final Set<String> doneDays = new HashSet<>();

        void loadStages() {
            courseTypes.clear();
            for (SportsCourse course : CourseHelper.getAllCourses()) {
                // The contains check keeps each type once while preserving first-seen order.
                if (!courseTypes.contains(course.getCourseType())) {
                    courseTypes.add(course.getCourseType());
                }
            }
            doneDays.clear();
            // Only finished records count; their courseId is later matched against day indexes in
            // instantiateItem.
            for (CourseRecord record : RecordStore.getCourseRecordDao().loadAll()) {
                if (record.getIsFinish()) {
                    doneDays.add(record.getCourseType() + ":" + record.getCourseId());
                }
            }
            // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild every
            // page.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return courseTypes.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its view, as instantiateItem returns the page itself.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Every existing page counts as changed, so notifyDataSetChanged destroys and
            // recreates all of them.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // final so the day click listener can capture it.
            final int courseType = courseTypes.get(position);
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_stage, container, false);
            ((TextView) page.findViewById(R.id.stage_name_tv)).setText(CourseHelper.getCourseName(courseType));

            DayAdapter dayAdapter = new DayAdapter();
            // Only the first unfinished day is selected; with indexes 0 and 1 done and 2 and 3
            // not, selection lands on index 2, shown as day 3.
            boolean selected = false;
            for (int i = 0; i < CourseHelper.getDayCount(courseType); i++) {
                // Record courseIds are matched against the 0-based index i, while the number shown
                // is i + 1.
                boolean done = doneDays.contains(courseType + ":" + i);
                DayInfo day = new DayInfo();
                day.day = i + 1;
                day.dayColorRes = done ? R.color.day_done_text : R.color.day_todo_text;
                day.completeIconRes = done ? R.drawable.ic_day_done : R.drawable.ic_day_todo;
                day.selected = !done && !selected;
                // Once set, selected stays true, so later unfinished days are not selected.
                selected |= day.selected;
                dayAdapter.days.add(day);
            }
            dayAdapter.onDayClickListener = new DayViewHolder.OnDayClickListener() {
                @Override
                public void onDayClick(int day) {
                    // Opens the tapped day of this page's course type.
                    openDay(courseType, day);
                }
            };
            RecyclerView dayList = page.findViewById(R.id.stage_day_list);
            // Days are laid out four per row.
            dayList.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
            dayList.setAdapter(dayAdapter);

            MainAppAdapter appAdapter = new MainAppAdapter();
            // Every page gets the same two app cards.
            appAdapter.apps.add(newApp(R.string.app_id_f1, R.drawable.img_main_app_1, 1));
            appAdapter.apps.add(newApp(R.string.app_id_f2, R.drawable.img_main_app_2, 2));
            RecyclerView appList = page.findViewById(R.id.stage_app_list);
            appList.setLayoutManager(new LinearLayoutManager(container.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Each page builds a fresh list, so adding the decoration here does not stack
            // decorations across reloads.
            appList.addItemDecoration(new SpacingItemDecoration(8f, LinearLayoutManager.HORIZONTAL));
            appList.setAdapter(appAdapter);

            // The pager requires the page to be added to the container before it is returned, or
            // nothing is shown.
            container.addView(page);
            return page;
        }
    }
}
