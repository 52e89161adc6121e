/*
 * Shows the growth records in a RecyclerView driven by GrowthRecordPresenter. initViews attaches
 * the adapter and a LoadMoreListener that calls the presenter's refresh as the list nears its end.
 * The presenter answers through the View methods: it appends pages with addRecords and switches
 * the loading bar, empty layout, list and no-more label on or off. The adapter's list only grows,
 * so rows already shown keep their positions.
 */
package com.zennovia.homeworkout.setting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.CommMvpActivity;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.comm.recyclerview.scroll.LoadMoreListener;
import com.zennovia.homeworkout.data.model.VitalityRecord;
import com.zennovia.homeworkout.setting.contract.GrowthRecordContract;
import com.zennovia.homeworkout.setting.presenter.GrowthRecordPresenter;
import com.zennovia.homeworkout.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/** The growth record: the experience records, newest first, a page more each time the end shows. */
public class GrowthRecordActivity extends CommMvpActivity implements GrowthRecordContract.View {

    @BindView(R.id.growth_record_list)
    RecyclerView mRecordList;
    @BindView(R.id.growth_loading_pb)
    View mLoading;
    @BindView(R.id.growth_no_more_tv)
    View mNoMore;
    @BindView(R.id.common_no_data_layout)
    View mEmpty;

    /**
     * Lives as long as the activity; its records list holds every loaded row and is changed only
     * by addRecords.
     */
    private final RecordAdapter adapter = new RecordAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_growth_record;
    }

    @Override
    protected MvpBase.BasePresenter createPresenter() {
        return new GrowthRecordPresenter();
    }

    @Override
    protected void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecordList.setLayoutManager(layoutManager);
        mRecordList.setAdapter(adapter);
        // onLoadMore relies on the presenter made by createPresenter being a
        // GrowthRecordContract.Presenter, because it casts the shared presenter field to that
        // type.
        mRecordList.addOnScrollListener(new LoadMoreListener(layoutManager, adapter) {
            @Override
            public void onLoadMore() {
                ((GrowthRecordContract.Presenter) presenter).refresh();
            }
        });
    }

    @Override
    public void setLoading(boolean loading) {
        mLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        // Shares setLoading's visibility switch, so both paths hide the same bar.
        setLoading(false);
    }

    @Override
    public void showEmpty(boolean show) {
        mEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showList(boolean show) {
        mRecordList.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addRecords(List<VitalityRecord> records) {
        // Appending and then notifying only the new range keeps the current rows in place. With 20
        // rows and a page of 10, items 20 to 29 are inserted; an empty page inserts nothing.
        int start = adapter.records.size();
        adapter.records.addAll(records);
        adapter.notifyItemRangeInserted(start, records.size());
    }

    @Override
    public void showNoMore() {
        // Only ever made visible here; nothing in this class hides it again.
        mNoMore.setVisibility(View.VISIBLE);
    }

    /** One row a record: its title and experience, then its date and time. */
    private static final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Package-visible so the activity appends to it directly in addRecords.
         */
        final List<VitalityRecord> records = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the platform's two-line list row, whose text1 and text2 hold the title line and
            // the date line.
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
            // wrap the row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The views are found by id on every bind rather than cached in the holder. The second
            // line shows the year, month and day, then the 24-hour time.
            VitalityRecord record = records.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(holder.itemView.getContext()
                    .getString(R.string.growth_record_item, record.getTitle(), record.getGrowth()));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                    DateUtil.format(record.getDate(), "yyyy-MM-dd HH:mm"));
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }
}
