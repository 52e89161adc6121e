/*
 * Shows the public courses list as rows, each with the course name, its duration in whole minutes
 * and a rounded cover image sized from the screen width. Callers assign the list directly, and
 * each bind reads it by position. A null or empty list gives no rows.
 */
package com.zennovia.homeworkout.training.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseAdapter;
import com.zennovia.homeworkout.comm.BaseViewHolder;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.AppUtils;
import com.zennovia.homeworkout.util.DimenUtils;
import com.zennovia.homeworkout.data.helper.CourseHelper;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.image.ImageLoader;
import com.zennovia.homeworkout.view.RoundCornerDrawable;

import java.util.List;

public final class MyTrainingAdapter extends BaseAdapter {

    public List<SportsCourse> courses;

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the count can be queried before courses is assigned.
        return courses == null ? 0 : courses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder in this class only creates
        // MyTrainingViewHolder.
        MyTrainingViewHolder mHolder = (MyTrainingViewHolder) viewHolder;
        super.onBindViewHolder(mHolder, position);
        SportsCourse course = courses.get(position);
        mHolder.mCourseName.setText(CourseHelper.getCourseName(course.getCourseType()));
        // getCourseTime is divided by 60 and truncated; for example, 450 gives 7, shown as 7'.
        // Values under 60 show 0'.
        int minute = (int) (course.getCourseTime() / 60);
        mHolder.mTrainingTime.setText(String.valueOf(minute).concat("'"));
        ViewGroup.LayoutParams lp = mHolder.mContainer.getLayoutParams();
        // The image is 200/360 of the screen width wide and half that high; a 1080 px screen gives
        // 600 by 300. Multiplying before dividing keeps integer precision.
        int shortSide = AppUtils.getScreenWidth(FitApplication.getInstance()) * 200 / 360;
        lp.width = shortSide;
        lp.height = shortSide / 2;
        mHolder.mContainer.setLayoutParams(lp);
        // The bitmap is requested at the container's target size and wrapped with corner radii of
        // 2 dp in each direction.
        Bitmap bitmap = ActionValidator.decodeScaledBitmap(ImageLoader.getFullPath(course.getImagePath()), lp.width, lp.height);
        RoundCornerDrawable drawable = new RoundCornerDrawable(bitmap, DimenUtils.getDensity() * 2.0F, DimenUtils.getDensity() * 2.0F);
        mHolder.mContainer.setImageDrawable(drawable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_training_item, viewGroup, false);
        return new MyTrainingViewHolder(itemView);
    }

    static class MyTrainingViewHolder extends BaseViewHolder {

        /**
         * The fields are package-private so that the generated binding class in this package can
         * assign them.
         */
        @BindView(R.id.tv_training_time)
        TextView mTrainingTime;
        @BindView(R.id.tv_course_name)
        TextView mCourseName;
        @BindView(R.id.fiv_course)
        ImageView mContainer;

        public MyTrainingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
