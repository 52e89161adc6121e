/*
 * Weight and height dialog working with UserPresenterImpl. The presenter is attached and started
 * in onViewCreated and hands the user back through showUser, which fills the fields via toShown.
 * Unit switches round-trip the current text through toStored and toShown so a typed value survives
 * a toggle. save converts both fields back with toStored, writes the user through the presenter,
 * posts it on DataCleaner and closes; onDestroyView finishes the presenter.
 */
package com.zennovia.homeworkout.health.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.BaseDialog;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.health.contract.HealthContract;
import com.zennovia.homeworkout.health.presenter.UserPresenterImpl;
import com.zennovia.homeworkout.health.unit.UnitConverter;
import com.zennovia.homeworkout.util.AppUtils;

/**
 * Edits the user's weight and height. Both are stored in kg and cm; a unit of 1 (lb, inch) only
 * changes what is shown and typed. Saving also records today's weight.
 */
public class AddWeightDiaLog extends BaseDialog implements HealthContract.UserView {

    @BindView(R.id.et_weight)
    EditText mWeight;
    @BindView(R.id.tv_weight_unit)
    TextView mWeightUnit;
    @BindView(R.id.et_height)
    EditText mHeight;
    @BindView(R.id.tv_height_unit)
    TextView mHeightUnit;

    /**
     * Created with the dialog; attached in onViewCreated and finished in onDestroyView, so it
     * lives exactly as long as the dialog's view.
     */
    private final UserPresenterImpl presenter = new UserPresenterImpl();

    /**
     * Null until showUser runs; the click handlers read it without a check, so they depend on
     * showUser having come first.
     */
    private FitnessUser user;

    @Override
    public int getLayout() {
        return R.layout.dialog_add_weight;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView comes before onStart so the presenter already has this view when it starts.
        presenter.attachView(this);
        presenter.onStart();
    }

    @Override
    public void onDestroyView() {
        presenter.onFinish();
        super.onDestroyView();
    }

    @Override
    public void showUser(FitnessUser user) {
        // With no stored user, a new one is created for this device's user id, so saving still has
        // a user to write.
        if (user == null) {
            user = new FitnessUser();
            user.setDeviceId(AppUtils.getUserId(getContext()));
        }
        this.user = user;
        mWeight.setText(toShown(user.getWeight(), user.getWeightUnit(), true));
        mHeight.setText(toShown(user.getHeight(), user.getHeightUnit(), false));
        showUnits();
    }

    @OnClick(R.id.tv_weight_unit)
    void switchWeightUnit() {
        // The text is read in the old unit as kg, the unit flips with 1 - unit (1 becomes 0, 0
        // becomes 1), and the kg is shown in the new unit; from lb with 150 typed, toStored gives
        // a kg string and, the unit now being 0, toShown returns it unchanged.
        String kg = toStored(mWeight.getText().toString(), user.getWeightUnit(), true);
        user.setWeightUnit(1 - user.getWeightUnit());
        mWeight.setText(toShown(kg, user.getWeightUnit(), true));
        showUnits();
    }

    @OnClick(R.id.tv_height_unit)
    void switchHeightUnit() {
        // The same round trip for height, through cm.
        String cm = toStored(mHeight.getText().toString(), user.getHeightUnit(), false);
        user.setHeightUnit(1 - user.getHeightUnit());
        mHeight.setText(toShown(cm, user.getHeightUnit(), false));
        showUnits();
    }

    @OnClick(R.id.tv_save)
    void save() {
        String weight = toStored(mWeight.getText().toString(), user.getWeightUnit(), true);
        // An empty weight field cancels the save and leaves the dialog open; an empty height is
        // still saved as it is.
        if (TextUtils.isEmpty(weight)) {
            return;
        }
        user.setWeight(weight);
        user.setHeight(toStored(mHeight.getText().toString(), user.getHeightUnit(), false));
        // Saved through the presenter first, then posted on DataCleaner for listeners, and only
        // then dismissed.
        presenter.saveUser(user);
        DataCleaner.post(user);
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        dismiss();
    }

    private void showUnits() {
        mWeightUnit.setText(user.getWeightUnit() == 1 ? R.string.unit_lb : R.string.unit_kg);
        mHeightUnit.setText(user.getHeightUnit() == 1 ? R.string.unit_inch : R.string.unit_cm);
    }

    /** A stored kg or cm value as shown in the given unit; "" when there is none. */
    public static String toShown(String stored, int unit, boolean weight) {
        // Values are shown as stored unless the unit is 1; "70" with unit 0 stays "70", while with
        // unit 1 and weight it goes through kgToLb; null becomes "" so setText never receives
        // null.
        if (TextUtils.isEmpty(stored) || unit != 1) {
            return stored == null ? "" : stored;
        }
        // Float.parseFloat throws NumberFormatException if the stored text is not a number.
        float value = Float.parseFloat(stored);
        return String.valueOf(weight ? UnitConverter.kgToLb(value) : UnitConverter.cmToInch(value));
    }

    private static String toStored(String shown, int unit, boolean weight) {
        // Mirror of toShown for typed text: with unit 1 the number is converted back to kg or cm,
        // while empty text passes through, null as null and "" as "".
        if (TextUtils.isEmpty(shown) || unit != 1) {
            return shown;
        }
        float value = Float.parseFloat(shown);
        return String.valueOf(weight ? UnitConverter.lbToKg(value) : UnitConverter.inchToCm(value));
    }
}
