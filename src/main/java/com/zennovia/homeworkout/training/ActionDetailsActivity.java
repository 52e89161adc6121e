/*
 * Shows one exercise from the current course at a time: its animation, title, description,
 * one-based index and previous/next buttons. initData copies the course's actions and reads the
 * start index from the intent. initViews closes the screen at once on an empty list; otherwise it
 * shows the action and loads a banner ad. The switch buttons move the index and redraw. A network
 * reconnect event replays the animation, a finish event closes the screen, and the screen is kept
 * on only while resumed.
 */
package com.zennovia.homeworkout.training;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.ads.BannerAd;
import com.zennovia.homeworkout.comm.CommActivity;
import com.zennovia.homeworkout.data.event.model.FinishEvent;
import com.zennovia.homeworkout.data.bus.event.NetworkEvent;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.training.helper.TrainingFormatter;
import com.zennovia.homeworkout.training.session.CourseSelection;
import com.zennovia.homeworkout.util.ActionAnimations;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.Logger;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class ActionDetailsActivity extends CommActivity {

    @BindView(R.id.image_animation)
    ImageView mActionAnimIv;
    @BindView(R.id.txt_action_count)
    TextView mActionCountTv;
    @BindView(R.id.txt_action_title)
    TextView mActionTitleTv;
    @BindView(R.id.txt_action_desc)
    TextView mActionDescTv;
    @BindView(R.id.btn_action_switch_last)
    View mLastView;
    @BindView(R.id.btn_action_switch_next)
    View mNextView;
    @BindView(R.id.banner_layout)
    FrameLayout mBannerLayout;

    /**
     * Holds the animation started most recently; onDestroy stops it if it is still running.
     */
    private AnimationDrawable animationDrawable;
    private BannerAd bannerHelper;

    /**
     * Filled in initData by copying CourseSelection's current actions, so later adds or removes on
     * that list do not change this screen.
     */
    private ArrayList<SportsAction> actions = new ArrayList<>();
    /**
     * Zero-based index into actions. displayPosition is always set to position + 1 for the count
     * text, so position 2 shows as 3.
     */
    private int position = 0;
    private int displayPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_action_details;
    }

    @Override
    protected void initData() {
        if (ActionValidator.isNotNull(getIntent())) {
            // A missing extra defaults to 0, the first action.
            position = getIntent()
                    .getIntExtra("EXTRA_ACTION_DETAILS_POSITION", 0);
        }
        displayPosition = position + 1;
        actions.addAll(CourseSelection.getInstance().actions);
    }

    @Override
    protected void initViews() {
        // Returning right after finish() keeps the banner ad from being loaded for a screen that
        // is closing.
        if (ActionValidator.isEmpty(actions)) {
            finish();
            return;
        }

        showCurrentAction();
        setNetworkWatchEnabled(true);
        bannerHelper = new BannerAd(this, getResources().getStringArray(R.array.all_banner));
        // The banner layout's visibility changes only when one of these callbacks runs: a
        // successful load shows and fills it, a failed load hides it.
        bannerHelper.load(new BannerAd.BannerListener() {
            @Override
            public void onLoaded() {
                mBannerLayout.setVisibility(View.VISIBLE);
                bannerHelper.show(mBannerLayout);
            }

            @Override
            public void onFailed() {
                mBannerLayout.setVisibility(View.GONE);
            }

        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        // The running animation is stopped before the base onDestroy runs.
        if (ActionValidator.isNotNull(animationDrawable) && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        super.onDestroy();
        if (bannerHelper != null) {
            // The helper's listener is cleared before destroy, and the field is nulled afterwards,
            // so this activity keeps no helper once destroyed.
            bannerHelper.listener = null;
            bannerHelper.destroy();
            bannerHelper = null;
        }
    }

    private void showCurrentAction() {
        // Only an empty list is guarded here; position must already lie within 0 to size - 1.
        if (ActionValidator.isNotEmpty(actions)) {
            SportsAction action = actions.get(position);
            if (ActionValidator.isNotNull(action)) {
                Logger.log(TAG, action.toString());
                playAction(action);
                TrainingFormatter.bindTitle(mActionTitleTv, action.getActionId());
                TrainingFormatter.bindDescription(mActionDescTv, action.getActionId());
                // Count and switch buttons take the one-based displayPosition with the list size;
                // for example, the second of five actions passes 2 and 5.
                TrainingFormatter.bindCount(mActionCountTv, displayPosition, actions.size());
                TrainingFormatter.updateSwitchButtons(mLastView, mNextView, displayPosition, actions.size());
            }
        }
    }

    private void playAction(SportsAction action) {
        mActionAnimIv.setVisibility(View.VISIBLE);
        // A fresh drawable is built on every call, including replays after a reconnect, and it
        // replaces the one shown.
        animationDrawable = ActionAnimations.createAnimation(action);
        mActionAnimIv.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    /**
     * Otto calls this for each NetworkEvent posted on a bus this activity is registered with.
     */
    @Subscribe
    public void onNetWorkEvent(NetworkEvent event) {
        // Only the connected state replays the animation; other network states leave the current
        // one as it is.
        if (event.state == NetworkEvent.STATE_CONNECTED) {
            playAction(actions.get(position));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.iv_toolbar_back)
    public void onClose() {
        onBackPressed();
    }

    @OnClick(R.id.btn_action_switch_last)
    public void onLastAction() {
        // Taps that isFastClick(200) reports as too quick are dropped, as are taps when there are
        // no actions.
        if (isFastClick(200) || ActionValidator.isEmpty(actions)) {
            return;
        }
        // The first argument selects the direction, 0 here and 1 in onNextAction; movePosition
        // computes the new zero-based index from the current one and the list size.
        position = TrainingFormatter.movePosition(0, position, actions.size());
        // displayPosition must be recomputed after each move so the count and buttons match the
        // new index.
        displayPosition = position + 1;
        showCurrentAction();
    }

    @OnClick(R.id.btn_action_switch_next)
    public void onNextAction() {
        if (isFastClick(200) || ActionValidator.isEmpty(actions)) {
            return;
        }
        position = TrainingFormatter.movePosition(1, position, actions.size());
        displayPosition = position + 1;
        showCurrentAction();
    }

    @Subscribe
    public void onFinishReceive(FinishEvent event) {
        // Any FinishEvent closes this screen, whichever action is shown.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keep-screen-on is cleared here and set again in onResume, so it holds only while the
        // activity is in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

}
