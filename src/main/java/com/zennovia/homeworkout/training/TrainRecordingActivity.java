/*
 * Shows the user's training history: three totals, a horizontal date strip and a vertical list of
 * days that pages in more rows as the user scrolls. A CourseListPresenter drives the screen
 * through the view callbacks here: it sends totals through showSummary, calendar data through
 * showRecords and pages of days through showDays, and it brackets each load with setLoading. It
 * ends paging with showEmptyState, which sets the noMoreData flag that the scroll listener checks
 * before it asks for more. Collapsing the app bar fades the white toolbar and switches the status
 * bar icons, and an optional banner pads the list from below.
 */
package com.zennovia.homeworkout.training;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.ads.BannerAd;
import com.zennovia.homeworkout.util.DimenUtils;
import com.zennovia.homeworkout.util.Logger;
import com.zennovia.homeworkout.comm.CommMvpActivity;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.comm.recyclerview.scroll.LoadMoreListener;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.event.model.FinishEvent;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.network.model.AdsConfigModel;
import com.zennovia.homeworkout.home.PhysicalActivity;
import com.zennovia.homeworkout.home.model.CompleteCourse;
import com.zennovia.homeworkout.training.adapter.CourseDividerDecoration;
import com.zennovia.homeworkout.training.adapter.RecordDateAdapter;
import com.zennovia.homeworkout.training.adapter.RecordingAdapter;
import com.zennovia.homeworkout.training.contract.CourseRecordContract;
import com.zennovia.homeworkout.training.model.DayItem;
import com.zennovia.homeworkout.training.model.TrainingSummary;
import com.zennovia.homeworkout.training.presenter.CourseListPresenter;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;

/**
 * Implements the record view contract for the presenter, and the app bar offset listener that it
 * registers only between onResume and onPause.
 */
public class TrainRecordingActivity extends CommMvpActivity implements AppBarLayout.OnOffsetChangedListener, CourseRecordContract.CourseRecordView {

    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar mToolbar;
    @BindView(R.id.toolbar_white)
    com.zennovia.homeworkout.view.Toolbar mWhiteToolBar;
    @BindView(R.id.toolbar_black)
    com.zennovia.homeworkout.view.Toolbar mBlackToolBar;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_recoding)
    RecyclerView mRecoding;
    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;
    @BindView(R.id.tv_total)
    TextView mTotalTime;
    @BindView(R.id.tv_total_days)
    TextView mTotalDays;
    @BindView(R.id.tv_total_k_cal)
    TextView mTotalKcal;
    @BindView(R.id.rl_list)
    RecyclerView mDateList;

    private RecordingAdapter recordAdapter;
    RecordDateAdapter dateAdapter;
    private LinearLayoutManager layoutManager;
    private LoadMoreListener loadMoreListener;

    private BannerAd bannerHelper;

    /**
     * Starts false and is set only by showEmptyState; once true, scrolling to the end no longer
     * calls loadRecords.
     */
    private boolean noMoreData;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_train_recording;
    }

    /**
     * 显示累计时长数据
     */
    @Override
    public final void showSummary(TrainingSummary summary) {
        //累计训练时间
        this.mTotalTime.setText(summary == null ? "0" : summary.currentDayTime);
        //累计训练天数
        this.mTotalDays.setText(summary == null ? "0" : summary.totalDays);
        //累计消耗卡路里
        this.mTotalKcal.setText(summary == null ? "0" : summary.currentDayCalories);
    }

    /**
     * 显示日历视图
     */
    @Override
    public final void showRecords(HashMap<String, CourseRecord> map) {
        // Every call builds a new horizontal layout manager and a new adapter, so the previous
        // calendar state is dropped rather than merged.
        this.mDateList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.dateAdapter = new RecordDateAdapter();
        this.mDateList.setAdapter(this.dateAdapter);
        this.dateAdapter.records = map;
        this.dateAdapter.notifyDataSetChanged();
        // Queued on the list's view so the runnable runs on a later UI pass, after the data change
        // above has been handed to the RecyclerView.
        this.mDateList.post(new ScrollToBottomRunnable(this));
        // Read from the launching intent's START_WITH_ANIMATION extra and false when it is absent;
        // it is set on the adapter after the notify call but before the posted runnable runs.
        this.dateAdapter.playAnimation = getIntent().getBooleanExtra("START_WITH_ANIMATION", false);
    }

    /**
     * 显示日列表
     */
    @Override
    public final void showDays(List<DayItem> days) {
        RecordingAdapter adapter = this.recordAdapter;
        // An incoming day that equals one already shown is matched by equals; when it is checked,
        // its count and time are added onto the existing entry. For example, an existing entry
        // with count 2 and time 300 and a checked incoming entry with count 1 and time 120 leave
        // the existing entry at count 3 and time 420.
        for (DayItem dayItem : days) {
            if (adapter.items.contains(dayItem)) {
                int index = adapter.items.indexOf(dayItem);
                if (index != -1 && dayItem.checked) {
                    DayItem old = adapter.items.get(index);
                    old.count += dayItem.count;
                    old.time += dayItem.time;
                }
                // Every incoming item that matched an existing one has checked cleared, whether or
                // not it was merged.
                dayItem.checked = false;
            }
        }
        // The whole incoming page is then appended and the entire list is redrawn.
        adapter.items.addAll(days);

        adapter.notifyDataSetChanged();
    }

    @Override
    public final void setLoading(boolean loading) {
        Logger.info(TAG, "===============showBottom==========>>>1:" + loading);
        RecordingAdapter adapter = this.recordAdapter;
        // The adapter uses this flag to decide whether it shows a loading row at the end; the
        // insert or remove notice keeps the RecyclerView in step with that row.
        adapter.loadingMore = loading;
        if (loading) {
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
        } else {
            adapter.notifyItemRemoved(adapter.getItemCount());
        }
    }

    @Override
    protected final void initViews() {
        this.mWhiteToolBar.setTitle(R.string.action_record);
        this.mWhiteToolBar.setWhiteStyle(true);
        // Both toolbars share one title and route their finish button to onBackPressed, so the
        // extras-driven navigation there also runs from the toolbar.
        this.mWhiteToolBar.setFinishListener(this::onBackPressed);

        this.mBlackToolBar.setTitle(R.string.action_record);
        this.mBlackToolBar.setWhiteStyle(false);
        this.mBlackToolBar.setFinishListener(this::onBackPressed);

        this.recordAdapter = new RecordingAdapter();

        this.layoutManager = new LinearLayoutManager(this);
        // The listener watches the same layout manager that the list uses below, so the two have
        // to stay paired.
        this.loadMoreListener = new LoadMoreListener(this.layoutManager, this.recordAdapter) {
            @Override
            public final void onLoadMore() {
                Logger.info(TAG, "============onLoadMore=============>>>1:");
                // The presenter may be null when this fires, so the call is skipped then, and it
                // is also skipped after showEmptyState.
                if (!TrainRecordingActivity.this.noMoreData && TrainRecordingActivity.this.presenter != null) {
                    ((CourseRecordContract.CourseRecordPresenter) TrainRecordingActivity.this.presenter).loadRecords();
                }
            }
        };

        this.mRecoding.setLayoutManager(this.layoutManager);
        this.mRecoding.addItemDecoration(new CourseDividerDecoration());
        this.mRecoding.addOnScrollListener(this.loadMoreListener);
        this.mRecoding.setAdapter(this.recordAdapter);
        this.setDarkStatusBarIcons(false);


        // Whether a banner is requested at all depends on a random draw against the frequency in
        // the ads config; when the draw misses, the banner layout and the list padding keep their
        // layout values.
        if (AdsConfigModel.randomHit(FitApplication.getAdsConfig().bannerTrainRecordFrequency)) {
            this.bannerHelper = new BannerAd(this, getResources().getStringArray(R.array.all_banner));
            this.bannerHelper.load(new BannerAd.BannerListener() {
                @Override
                public final void onLoaded() {
                    FrameLayout banner = TrainRecordingActivity.this.mBannerLayout;
                    banner.setVisibility(View.VISIBLE);
                    TrainRecordingActivity.this.bannerHelper.show(banner);
                    // The banner's height is known only after layout, so the padding is applied in
                    // a posted runnable; the bottom padding keeps the last rows scrollable above
                    // the banner.
                    banner.post(new Runnable() {
                        @Override
                        public final void run() {
                            TrainRecordingActivity.this.mRecoding.setPadding(0, 0, 0, TrainRecordingActivity.this.mBannerLayout.getHeight());
                        }
                    });
                }

                @Override
                public final void onFailed() {
                    TrainRecordingActivity.this.mBannerLayout.setVisibility(View.GONE);
                    // On failure the banner is hidden and the bottom padding is reset to 0, so no
                    // empty gap is left below the list.
                    TrainRecordingActivity.this.mRecoding.setPadding(0, 0, 0, 0);
                }
            });
        }
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    protected final MvpBase.BasePresenter createPresenter() {
        return new CourseListPresenter();
    }

    @Override
    public final void showEmptyState() {
        //noMoreData设置为true后，loadMoreListener不会再加载新数据
        this.noMoreData = true;
    }

    /**
     * Despite its name, this only shows a short toast with the no-more text; it does not change
     * noMoreData.
     */
    @Override
    public final void hideEmptyState() {
        Logger.info(TAG, "===============showNoMore==========>>>1:");
        Toast.makeText(this, R.string.common_no_more_text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed. With GO_HEALTH_PAGE true, PhysicalActivity opens and
        // receives the course, which may be null. Otherwise a non-null course is posted to
        // DataCleaner and the SHOW_RATE flag is set.
        final CompleteCourse course = (CompleteCourse) getIntent().getSerializableExtra("COMPLETE_COURSE");
        if (getIntent().getBooleanExtra("GO_HEALTH_PAGE", false)) {
            Intent intent = new Intent(this, PhysicalActivity.class);
            intent.putExtra("COMPLETE_COURSE", course);
            startActivity(intent);
        } else if (course != null) {
            DataCleaner.post(course);
            DataCleaner.setFlag("SHOW_RATE");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.bannerHelper != null) {
            // The listener is detached before destroy, so the load callbacks no longer point at
            // this activity's views.
            this.bannerHelper.listener = null;
            this.bannerHelper.destroy();
            this.bannerHelper = null;
        }
    }

    @Subscribe
    public void onFinishReceive(FinishEvent event) {
        finish();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The fade fraction is 1 minus the offset divided by 280dp. For example, an offset of
        // -140dp gives 0.5 alpha, and an offset of 0 gives full alpha.
        float percent = 1f - Math.abs((float) verticalOffset / DimenUtils.dpToPx(280.0F));
        if (percent > 1f) {
            percent = 1f;
        }
        mWhiteToolBar.setAlpha(percent);
        // When fully expanded (offset 0), the icons turn light and the toolbar gets a 24dp top
        // margin, unless isFastClick(400L) returns true. When the offset reaches the total scroll
        // range, the icons turn dark and the margin becomes 0.
        if (verticalOffset == 0) {
            if (!isFastClick(400L)) {
                setDarkStatusBarIcons(false);
                setTopMargin(mToolbar, DimenUtils.dpToPx(24));
            }
        } else if (Math.abs(verticalOffset) >= mAppBarLayout.getTotalScrollRange()) {
            setDarkStatusBarIcons(true);
            setTopMargin(mToolbar, DimenUtils.dpToPx(0));
        }
    }

    private static void setTopMargin(View v, int topMargin) {
        // The margin changes only when the toolbar's layout params support margins; left, right
        // and bottom are always set to 0.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            marginLayoutParams.setMargins(0, topMargin, 0, 0);
            v.requestLayout();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAppBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

}
