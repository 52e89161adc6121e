/*
 * Lists the DayItem entries in items as training rows and can add one trailing row. While
 * loadingMore is set, the extra row is a loading footer; when the list is empty, it is a no-data
 * placeholder. getItemCount and getItemViewType decide from the same two fields, and
 * onBindViewHolder asks for the view type again. Callers must therefore notify the adapter after
 * changing either field. Each training row shows its record's calories, name, duration and a
 * stage/day label, plus the DayItem's totals and date.
 */
package com.zennovia.homeworkout.training.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseAdapter;
import com.zennovia.homeworkout.util.DateUtil;
import com.zennovia.homeworkout.util.DimenUtils;
import com.zennovia.homeworkout.comm.BaseViewHolder;
import com.zennovia.homeworkout.data.helper.CourseHelper;
import com.zennovia.homeworkout.training.model.DayItem;
import com.zennovia.homeworkout.training.helper.TrainingFormatter;
import com.zennovia.homeworkout.training.holder.LoadMoreHolder;
import com.zennovia.homeworkout.training.holder.NoDataHolder;
import com.zennovia.homeworkout.training.holder.RecordingSummaryViewHolder;
import com.zennovia.homeworkout.training.holder.RecordingTrainingViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class RecordingAdapter extends BaseAdapter {

    private static final int VIEW_TYPE_LOAD_MORE = 1;
    private static final int VIEW_TYPE_NO_DATA = 2;
    /**
     * CourseDividerDecoration draws its row lines for this same view type value.
     */
    private static final int VIEW_TYPE_TRAINING = 642;

    /**
     * While true, the last position is the loading footer and the items fill the positions before
     * it.
     */
    public boolean loadingMore = false;
    public List<DayItem> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        if (loadingMore) {
            // One extra row for the footer: with 5 items the count is 6.
            return (items == null ? 0 : items.size()) + 1;
        }

        // An empty list still yields one row, the no-data placeholder.
        if (items.size() == 0) {
            return (items == null ? 0 : items.size()) + 1;
        }

        return items == null ? 0 : items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if (loadingMore) {
            // Only the last position becomes the footer; with 5 items, positions 0 to 4 are
            // training rows and position 5 is loading.
            return position == getItemCount() - 1 ? VIEW_TYPE_LOAD_MORE : VIEW_TYPE_TRAINING;
        }

        if (items.size() == 0) {
            // With no items the count is 1, so position 0 is the no-data row.
            return position == getItemCount() - 1 ? VIEW_TYPE_NO_DATA : VIEW_TYPE_TRAINING;
        }

        return VIEW_TYPE_TRAINING;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder baseHolder = (BaseViewHolder) viewHolder;
        super.onBindViewHolder(baseHolder, position);

        switch (getItemViewType(position)) {
            case VIEW_TYPE_NO_DATA:
                NoDataHolder noDataHolder = (NoDataHolder) baseHolder;
                noDataHolder.mRelativeLayout.setVisibility(View.VISIBLE);
                noDataHolder.mImageView.setVisibility(View.GONE);
                noDataHolder.mTextView.setPadding(0, DimenUtils.dpToPx(64), 0, 0);
                break;
            case VIEW_TYPE_LOAD_MORE:
                LoadMoreHolder mLoadMoreHolder = (LoadMoreHolder) baseHolder;
                if (loadingMore) {
                    mLoadMoreHolder.mRelativeLayout.setVisibility(View.VISIBLE);
                } else {
                    mLoadMoreHolder.mRelativeLayout.setVisibility(View.GONE);
                }
                break;
            case VIEW_TYPE_TRAINING:
                RecordingTrainingViewHolder mHolder = (RecordingTrainingViewHolder) baseHolder;
                // Training positions map directly to indexes in items, because the extra row, when
                // present, is always last.
                DayItem dayItem = items.get(position);
                mHolder.mTitle.setVisibility(dayItem.checked ? View.VISIBLE : View.GONE);

                mHolder.mCourseKcal.setText(String.valueOf(dayItem.courseRecord.getCalories()).concat("Kcal"));

                long courseType = dayItem.courseRecord.getCourseType();
                long courseId = dayItem.courseRecord.getCourseId();
                mHolder.mCourseName.setText(CourseHelper.getCourseName((int) (courseType)));
                mHolder.mCourseTime.setText(TrainingFormatter.formatTime(dayItem.courseRecord.getTime()));
                // count and time are the DayItem's totals, shown beside the single record's own
                // calories and time.
                mHolder.mCourseTotalKcal.setText(String.valueOf(dayItem.count).concat("Kcal"));
                mHolder.mCourseTotalTime.setText(TrainingFormatter.formatTime(dayItem.time));
                mHolder.mDate.setText(DateUtil.format(dayItem.date, "MM/dd"));

                // The course ID becomes a 1-based stage and day with seven days per stage: stage
                // is ceil((id + 1) / 7) and day is (id + 1) mod 7, with 0 shown as 7. For example,
                // id 8 gives stage 2, day 2, and id 6 gives stage 1, day 7.
                mHolder.mCourseIndex.setText(DimenUtils.getString(R.string.stage_day, String.valueOf((int) (Math.ceil(((int) courseId + 1) / 7f))),
                        String.valueOf(((int) courseId + 1) % 7 == 0 ? 7 : ((int) courseId + 1) % 7)));

                break;
            default:
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case VIEW_TYPE_NO_DATA:
                itemView = inflater.inflate(R.layout.layout_base_no_data, viewGroup, false);
                viewHolder = new NoDataHolder(itemView);
                break;
            case VIEW_TYPE_TRAINING:
                itemView = inflater.inflate(R.layout.item_training_recording, viewGroup, false);
                viewHolder = new RecordingTrainingViewHolder(itemView);
                break;

            case VIEW_TYPE_LOAD_MORE:
                itemView = inflater.inflate(R.layout.layout_base_loading_bottom, viewGroup, false);
                viewHolder = new LoadMoreHolder(itemView);
                break;
            default:
                // Any other view type falls back to the summary row; getItemViewType in this class
                // returns only the three constants above.
                itemView = inflater.inflate(R.layout.item_recording_summart, viewGroup, false);
                viewHolder = new RecordingSummaryViewHolder(itemView);
        }
        return viewHolder;
    }

}
