/*
 * Health tab fragment. Its view callbacks showUser and showWeights receive the user and the weight
 * list and render them as text, converting kg to lb when the user's weight unit is 1. The two
 * callbacks may come in either order, so each stores its data, and the weight text is drawn only
 * once both are present. A button opens AddWeightDiaLog, and showAppList fills the app slot list.
 */
package com.zennovia.homeworkout.health;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.CommMvpFragment;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.AppItem;
import com.zennovia.homeworkout.data.model.DayWeight;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.health.adapter.HealthAppAdapter;
import com.zennovia.homeworkout.health.contract.WeightContract;
import com.zennovia.homeworkout.health.presenter.WeightPresenterImpl;
import com.zennovia.homeworkout.health.unit.UnitConverter;
import com.zennovia.homeworkout.health.widget.AddWeightDiaLog;
import com.zennovia.homeworkout.util.DateUtil;

import java.util.List;

/** The health page of the main screen: the user, the weight history and the app slots. */
public class HealthFragment extends CommMvpFragment implements WeightContract.WeightView {

    @BindView(R.id.health_user_tv)
    TextView mUser;
    @BindView(R.id.health_weight_tv)
    TextView mWeights;
    @BindView(R.id.health_app_list)
    RecyclerView mAppList;

    /**
     * Needed by showWeights to choose the unit; null until showUser has run.
     */
    private FitnessUser user;

    /**
     * The last list received, kept so showUser can redraw it when the user, and so the unit,
     * changes.
     */
    private List<DayWeight> weights;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health;
    }

    @Override
    protected MvpBase.BasePresenter createPresenter() {
        return new WeightPresenterImpl();
    }

    @Override
    protected void initViews() {
        mAppList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @OnClick(R.id.health_add_weight_btn)
    void addWeight() {
        new AddWeightDiaLog().show(getFragmentManager(), "");
    }

    @Override
    public void showUser(FitnessUser fitnessUser) {
        user = fitnessUser;
        // Unit code 1 means lb for weight and inch for height; any other value shows kg or cm.
        boolean lb = user.getWeightUnit() == 1;
        boolean inch = user.getHeightUnit() == 1;
        mUser.setText(getString(R.string.health_user,
                AddWeightDiaLog.toShown(user.getHeight(), user.getHeightUnit(), false),
                getString(inch ? R.string.unit_inch : R.string.unit_cm),
                AddWeightDiaLog.toShown(user.getWeight(), user.getWeightUnit(), true),
                getString(lb ? R.string.unit_lb : R.string.unit_kg)));
        // Redraws the held weights because the unit may have changed; with no weights yet this
        // returns at once.
        showWeights(weights);
    }

    /** Newest first, in the user's weight unit. */
    @Override
    public void showWeights(List<DayWeight> allDayWeights) {
        weights = allDayWeights;
        // Either piece missing means there is nothing to draw yet; the missing callback will draw
        // when it arrives.
        if (weights == null || user == null) {
            return;
        }
        boolean lb = user.getWeightUnit() == 1;
        StringBuilder text = new StringBuilder();
        // Walks backwards, so the list's last entry is printed on the first line; with an
        // oldest-first list, 2020/01/02 prints above 2020/01/01.
        for (int i = weights.size() - 1; i >= 0; i--) {
            // Weights are held in kg and converted only for display, so switching units never
            // changes stored values.
            float kg = weights.get(i).getWeight();
            text.append(DateUtil.format(weights.get(i).getDate(), "yyyy/MM/dd")).append("   ")
                    .append(lb ? UnitConverter.kgToLb(kg) : kg)
                    .append(' ').append(getString(lb ? R.string.unit_lb : R.string.unit_kg)).append('\n');
        }
        mWeights.setText(text);
    }

    @Override
    public void showAppList(List<AppItem> apps) {
        // A new adapter per call, filled by direct field assignment, replaces the previous list
        // wholesale.
        HealthAppAdapter adapter = new HealthAppAdapter();
        adapter.apps = apps;
        mAppList.setAdapter(adapter);
    }
}
