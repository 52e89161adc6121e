/*
 * Feeds a RecyclerView with the training home screen: a summary row, a weekly plan row, an
 * optional "my training" row holding the user's own courses, then one row per course in
 * allCourses. Callers set the public fields directly, and getItemCount and getItemViewType work
 * out the row layout from them on every call. headerCount, getItemCount and getItemViewType each
 * count the header rows, so all three must stay in step. onCreateViewHolder maps each view-type
 * code to a holder and layout, and onBindViewHolder fills that holder from summary, myCourses or
 * allCourses. WorkoutItemDecoration reads the same view-type codes to space and title the rows.
 */
package com.zennovia.homeworkout.training.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseAdapter;
import com.zennovia.homeworkout.comm.BaseViewHolder;
import com.zennovia.homeworkout.data.helper.CourseHelper;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.image.ImageLoader;
import com.zennovia.homeworkout.training.model.TrainingSummary;
import com.zennovia.homeworkout.training.holder.TrainCategoryViewHolder;
import com.zennovia.homeworkout.training.holder.WorkoutMyTrainingViewHolder;
import com.zennovia.homeworkout.training.holder.WorkoutPlanViewHolder;
import com.zennovia.homeworkout.training.holder.WorkoutSummaryViewHolder;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.DateUtil;
import com.zennovia.homeworkout.util.DimenUtils;
import com.zennovia.homeworkout.util.Logger;
import com.zennovia.homeworkout.view.RoundCornerDrawable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class TrainingAdapter extends BaseAdapter {
    /**
     * Courses listed after the header rows; entry k is shown at adapter position k plus
     * headerCount(). Null counts as empty.
     */
    public List<SportsCourse> allCourses;

    /**
     * Courses handed to the nested list in the "my training" row. That row exists only while this
     * list is non-null and non-empty, and its presence shifts every course row down by one.
     */
    public List<SportsCourse> myCourses;

    /**
     * Handed to the "my training" holder each time that row is bound, so a change takes effect at
     * its next bind.
     */
    public OnCourseClickListener clickListener;

    /**
     * Source for the summary and plan rows. When null, the summary shows "0" in each field and the
     * plan row is left unfilled.
     */
    public TrainingSummary summary;

    // summary row and plan row, plus the "my training" row when there are such courses
    public int headerCount() {
        return 2 + (myCourses == null || myCourses.size() == 0 ? 0 : 1);
    }

    @Override
    public int getItemCount() {
        // Same header count as headerCount() plus the course rows. Example: 3 own courses and 5
        // courses give 2 + 1 + 5 = 8 rows; with no own courses the count is 7.
        return 2 + (myCourses == null || myCourses.size() == 0 ? 0 : 1)
                + (allCourses == null ? 0 : allCourses.size());
    }

    /**
     * Positions 0 and 1 are always summary and plan. Position 2 is the "my training" row only when
     * myCourses has entries; otherwise it is already the first course row. onCreateViewHolder,
     * onBindViewHolder and WorkoutItemDecoration match on these codes, so changing one means
     * changing all of them.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // summary
            return 247;
        }
        if (position == 1) {
            // weekly plan
            return 258;
        }
        if (position == 2 && myCourses != null && myCourses.size() != 0) {
            // my training
            return 33;
        }
        // course category
        return 601;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 247:
                viewHolder = new WorkoutSummaryViewHolder(inflater.inflate(R.layout.item_work_out_summary, parent, false));
                break;
            case 258:
                viewHolder = new WorkoutPlanViewHolder(inflater.inflate(R.layout.item_train_plan, parent, false));
                break;
            case 33:
                viewHolder = new WorkoutMyTrainingViewHolder(inflater.inflate(R.layout.item_my_training, parent, false));
                break;
            case 601:
                viewHolder = new TrainCategoryViewHolder(inflater.inflate(R.layout.item_train_category, parent, false));
                break;
            // Unknown codes fall back to a summary holder, so a holder is always returned.
            default:
                viewHolder = new WorkoutSummaryViewHolder(inflater.inflate(R.layout.item_work_out_summary, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder created above to extend BaseViewHolder; otherwise binding
        // throws ClassCastException.
        super.onBindViewHolder((BaseViewHolder) holder, position);
        switch (getItemViewType(position)) {
            case 247:
                WorkoutSummaryViewHolder summaryViewHolder = (WorkoutSummaryViewHolder) holder;
                summaryViewHolder.mContinuedDays.setText(summary == null ? "0" : summary.totalDays);
                summaryViewHolder.mTodayTime.setText(summary == null ? "0" : summary.currentDayTime);
                summaryViewHolder.mContinuedDays.setText(summary == null ? "0" : summary.totalDays);
                summaryViewHolder.mTotalKcal.setText(summary == null ? "0" : summary.currentDayCalories);
                break;
            case 258:
                WorkoutPlanViewHolder workoutPlanViewHolder = (WorkoutPlanViewHolder) holder;
                if (summary != null) {
                    // week_str is indexed by DAY_OF_WEEK - 1, so it needs seven entries in
                    // Sunday-first order, with Sunday at 0 and Saturday at 6.
                    String[] weekStr = FitApplication.getInstance().getResources().getStringArray(R.array.week_str);
                    List<CourseRecord> records = summary.courseRecords;
                    List<Long> weekDays = summary.weekDaysTime;
                    int takePart = 0;
                    // Each day view i reads weekDaysTime.get(i) and courseRecords.get(i), so both
                    // lists need at least as many entries as dayViews. A null record means no
                    // workout that day.
                    for (int i = 0; i < workoutPlanViewHolder.dayViews.size(); i++) {
                        TextView textView = workoutPlanViewHolder.dayViews.get(i);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(weekDays.get(i));
                        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                        CourseRecord courseRecord = records.get(i);
                        // A day with a record shows the finish icon with no text and counts toward
                        // takePart. Any other day shows its weekday name inside a grey circle.
                        if (courseRecord != null) {
                            textView.setText(null);
                            textView.setBackgroundResource(R.mipmap.icon_workout_finish);
                            takePart++;
                        } else {
                            textView.setBackgroundResource(R.drawable.shape_circle_gray_line);
                            textView.setText(weekStr[week]);
                            // Date.toString includes the time down to the second, so the day turns
                            // red only when its timestamp and DateUtil.getToday() fall in the same
                            // second.
                            if (TextUtils.equals(new Date(weekDays.get(i)).toString(),
                                    new Date(DateUtil.getToday().getTime()).toString())) {
                                textView.setTextColor(FitApplication.getInstance().getResources().getColor(R.color.text_red));
                            } else {
                                textView.setTextColor(FitApplication.getInstance().getResources().getColor(R.color.text_gray));
                            }
                        }
                    }
                    String goalFormat = FitApplication.getInstance().getString(R.string.goal_attainment_text);
                    // Completed days are capped at the weekly goal. With weekDays 3 and 5 finished
                    // days the text is "3/3"; with 2 finished days it is "2/3".
                    // goal_attainment_text needs one format slot to receive this string.
                    int times = Math.min(summary.weekDays, takePart);
                    String progress = String.valueOf(times).concat("/").concat(String.valueOf(summary.weekDays));
                    workoutPlanViewHolder.mTrainingSummary.setText(String.format(goalFormat, progress));
                }
                break;
            case 601:
                TrainCategoryViewHolder trainCategoryViewHolder = (TrainCategoryViewHolder) holder;
                // Course rows follow the header rows, so allCourses is indexed by position minus
                // headerCount(). With three headers, position 3 maps to allCourses[0].
                SportsCourse course = this.allCourses.get(position - headerCount());
                Logger.d("TAG", "==========TRAIN_CATEGORY========>>>1:" + course.getImagePath());
                // The bitmap is loaded inside bind, on the binding thread. It is drawn with
                // corners rounded by 2 dp, converted to pixels through the screen density.
                Bitmap bitmap = ActionValidator.loadBitmap(ImageLoader.getFullPath(course.getImagePath()));
                trainCategoryViewHolder.mCourseBg.setBackground(new RoundCornerDrawable(bitmap,
                        DimenUtils.getDensity() * 2.0f, DimenUtils.getDensity() * 2.0f));
                trainCategoryViewHolder.mCourseHard.setRating(course.getDifficulty());
                trainCategoryViewHolder.mCourseKCal.setText(String.valueOf(course.getCalories()).concat("Kcal"));
                trainCategoryViewHolder.mCourseLevel.setText(CourseHelper.getLevelText(course.getDifficulty()));
                trainCategoryViewHolder.mCourseName.setText(CourseHelper.getCourseName(course.getCourseType()));
                // Integer division drops the remainder, so 450 becomes "7'".
                trainCategoryViewHolder.mCourseTime.setText(String.valueOf(course.getCourseTime() / 60L).concat("'"));
                break;
            case 33:
                WorkoutMyTrainingViewHolder trainingViewHolder = (WorkoutMyTrainingViewHolder) holder;
                // The nested adapter receives the same list reference on every bind, and
                // notifyDataSetChanged redraws it in full.
                trainingViewHolder.listener = clickListener;
                trainingViewHolder.adapter.courses = myCourses;
                trainingViewHolder.adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the screen to react to a tap on a course; the tapped course is passed along
     * with the view.
     */
    public interface OnCourseClickListener {
        void onCourseClick(View v, SportsCourse sportsCourse);
    }
}
