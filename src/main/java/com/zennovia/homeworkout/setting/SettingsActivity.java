/*
 * Shows the user's level and growth, the update state, and links to the voice and growth-record
 * screens. The base class's presenter is a UserPresenter, while ApiDataPresenter and
 * ServiceDataPresenter are attached and started in initViews and finished in onDestroy. All three
 * report the update state through the one showUpdate method, since each contract's View declares
 * the same signature. The update config comes from ServiceDataPresenter at start-up, where the
 * server may open the dialog unasked, and on each tap, where onClickUpdate either toasts that the
 * app is current or shows UpdateDialog, locked open when the update is forced.
 */
package com.zennovia.homeworkout.setting;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.BuildConfig;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.comm.CommMvpActivity;
import com.zennovia.homeworkout.comm.MvpBase;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.data.network.model.UpdateModel;
import com.zennovia.homeworkout.setting.contract.ApiDataContract;
import com.zennovia.homeworkout.setting.contract.ServiceDataContract;
import com.zennovia.homeworkout.setting.contract.UserContract;
import com.zennovia.homeworkout.setting.presenter.ApiDataPresenter;
import com.zennovia.homeworkout.setting.presenter.ServiceDataPresenter;
import com.zennovia.homeworkout.setting.presenter.UserPresenter;
import com.zennovia.homeworkout.training.dialog.UpdateDialog;

/**
 * The settings: the user's level and experience, the update flag (with the update dialog when a
 * newer version is out), and the ways to the voice settings and the growth record.
 */
public class SettingsActivity extends CommMvpActivity
        implements UserContract.View, ApiDataContract.View, ServiceDataContract.View {

    @BindView(R.id.settings_user_tv)
    TextView mUserTv;
    @BindView(R.id.settings_update_tv)
    TextView mUpdateTv;

    // the screen's two other presenters, started and finished with it
    private final ApiDataPresenter apiDataPresenter = new ApiDataPresenter();
    private final ServiceDataPresenter serviceDataPresenter = new ServiceDataPresenter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * initViews casts this result to UserContract.Presenter, so whatever is returned here must
     * implement it.
     */
    @Override
    protected MvpBase.BasePresenter createPresenter() {
        return new UserPresenter();
    }

    /**
     * Each extra presenter gets its view before its onStart, so whatever it reports while starting
     * has a view to reach.
     */
    @Override
    protected void initViews() {
        ((UserContract.Presenter) presenter).loadUser();
        apiDataPresenter.attachView(this);
        apiDataPresenter.onStart();
        serviceDataPresenter.attachView(this);
        serviceDataPresenter.onStart();
        // the server can ask for the update dialog itself (show_dialog) when a newer version is out
        UpdateModel update = serviceDataPresenter.getUpdateConfig();
        // Both flags are needed: a newer version alone opens nothing here, and the toast branch of
        // onClickUpdate is never reached from this call.
        if (update.showDialog && update.hasNewerVersion()) {
            onClickUpdate();
        }
    }

    /**
     * Only the two presenters attached in initViews are finished here, before super runs; the
     * UserPresenter from createPresenter is not touched in this class.
     */
    @Override
    protected void onDestroy() {
        apiDataPresenter.onFinish();
        serviceDataPresenter.onFinish();
        super.onDestroy();
    }

    @Override
    public void showUser(FitnessUser user) {
        // A null user leaves the previous text in place; otherwise level and growth fill the
        // settings_user format.
        if (user != null) {
            mUserTv.setText(getString(R.string.settings_user, user.getLevel(), user.getGrowth()));
        }
    }

    /**
     * One implementation serves the showUpdate of all three contracts, so any of the presenters
     * can set this row.
     */
    @Override
    public void showUpdate(boolean hasNewerVersion) {
        mUpdateTv.setText(hasNewerVersion ? R.string.update_dialog_title : R.string.settings_update_latest);
    }

    @OnClick(R.id.settings_voice_tv)
    public void onClickVoice() {
        startActivity(new Intent(this, TtsActivity.class));
    }

    @OnClick(R.id.settings_growth_tv)
    public void onClickGrowth() {
        startActivity(new Intent(this, GrowthRecordActivity.class));
    }

    /**
     * Reached by a tap and from initViews, and the config is read again each time; with no newer
     * version it only toasts.
     */
    @OnClick(R.id.settings_update_layout)
    public void onClickUpdate() {
        UpdateModel update = serviceDataPresenter.getUpdateConfig();
        if (!update.hasNewerVersion()) {
            Toast.makeText(this, R.string.settings_update_latest, Toast.LENGTH_SHORT).show();
            return;
        }
        // Content, URL, force flag and fragment manager are all set before show is called.
        UpdateDialog dialog = new UpdateDialog();
        dialog.content = update.content;
        dialog.updateUrl = update.path;
        // force_version above this version forces the update, compared as hasNewerVersion does
        dialog.forceUpdate = BuildConfig.VERSION_CODE < Integer.parseInt(update.forceVersion);
        if (dialog.forceUpdate) {
            dialog.disableCancel();
        }
        dialog.setFragmentManager(getSupportFragmentManager());
        dialog.show();
    }
}
