/*
 * Connects the workout-complete layout to fields of an ActionCompleteFragment and routes its
 * clicks to the fragment's methods. The constructor looks up each view in the inflated source view
 * and assigns the typed ones to the fragment. It keeps each clickable view in a private field so
 * that unbind can later reverse all of this. It runs on the UI thread, and unbind may run once per
 * instance; the target field records whether the bindings are still live.
 */
package com.zennovia.homeworkout.training.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.view.ShareCard;

public class ActionCompleteFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ActionCompleteFragment target;
    /**
     * Kept so unbind can detach each listener after the fragment's own fields have been nulled.
     */
    private View ivLightView;
    private View ivModerateView;
    private View ivHardView;
    private View facebookShareView;
    private View incShareView;
    private View twitterShareView;
    private View currentLayoutView;
    private View toolbarShareView;
    private View toolbarBackView;

    @UiThread
    public ActionCompleteFragment_ViewBinding(ActionCompleteFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from the layout or the view has another type, so a wrong layout fails at construction
        // rather than with a later NullPointerException.
        target.mCompleteTimeTv = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mCompleteTimeTv'", TextView.class);
        target.mCompleteGroupTv = Utils.findRequiredViewAsType(source, R.id.txt_group, "field 'mCompleteGroupTv'", TextView.class);
        target.mCompleteKcalTv = Utils.findRequiredViewAsType(source, R.id.txt_kcal, "field 'mCompleteKcalTv'", TextView.class);
        target.mShareCard = Utils.findRequiredViewAsType(source, R.id.share_card, "field 'mShareCard'", ShareCard.class);
        target.mCompleteTypeTet = Utils.findRequiredViewAsType(source, R.id.complete_type_tet, "field 'mCompleteTypeTet'", TextView.class);
        target.mCompleteDayTet = Utils.findRequiredViewAsType(source, R.id.complete_day_tet, "field 'mCompleteDayTet'", TextView.class);
        target.mReminderLayout = Utils.findRequiredViewAsType(source, R.id.reminder_layout, "field 'mReminderLayout'", RelativeLayout.class);
        target.mReminderTime = Utils.findRequiredViewAsType(source, R.id.reminder_time, "field 'mReminderTime'", TextView.class);
        target.mCompleteReminderSwitch = Utils.findRequiredViewAsType(source, R.id.complete_reminder_switch, "field 'mCompleteReminderSwitch'", SwitchCompat.class);
        target.mCompleteMotionWoman = Utils.findRequiredViewAsType(source, R.id.complete_motion_woman, "field 'mCompleteMotionWoman'", ImageView.class);
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
        // One local is reused for every click target below; the listeners capture target, never
        // this variable, so reassigning it does not affect earlier listeners.
        View view;
        // The three intensity radio buttons are both fields and click targets. findRequiredView
        // fetches the plain View and castView checks that it is a RadioButton. All three share
        // onViewClicked, which receives the clicked view so it can tell them apart.
        view = Utils.findRequiredView(source, R.id.ivLight, "field 'mIvLight' and method 'onViewClicked'");
        target.mIvLight = Utils.castView(view, R.id.ivLight, "field 'mIvLight'", RadioButton.class);
        ivLightView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's queued
        // re-enable has run, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivModerate, "field 'mIvModerate' and method 'onViewClicked'");
        target.mIvModerate = Utils.castView(view, R.id.ivModerate, "field 'mIvModerate'", RadioButton.class);
        ivModerateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHard, "field 'mIvHard' and method 'onViewClicked'");
        target.mIvHard = Utils.castView(view, R.id.ivHard, "field 'mIvHard'", RadioButton.class);
        ivHardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three share layouts are bound only for clicks, with no field on the fragment, and
        // each passes the tapped view to onClickShare so the handler can tell them apart.
        view = Utils.findRequiredView(source, R.id.layout_success_facebook, "method 'onClickShare'");
        facebookShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_success_inc, "method 'onClickShare'");
        incShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_success_twitter, "method 'onClickShare'");
        twitterShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        // onClickCurrentLayout takes no argument, so the clicked view is not forwarded.
        view = Utils.findRequiredView(source, R.id.complete_current_layout, "method 'onClickCurrentLayout'");
        currentLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCurrentLayout();
            }
        });
        // The toolbar share icon calls the no-argument onClickShare overload, unlike the share
        // layouts above, which pass the view.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_share, "method 'onClickShare'");
        toolbarShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClose'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClose();
            }
        });
    }

    /**
     * Drops the fragment and every listener so that views and fragment stop referencing each
     * other; because of CallSuper, an override must call this.
     */
    @Override
    @CallSuper
    public void unbind() {
        ActionCompleteFragment target = this.target;
        // A second call fails here instead of dereferencing the already-nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCompleteTimeTv = null;
        target.mCompleteGroupTv = null;
        target.mCompleteKcalTv = null;
        target.mShareCard = null;
        target.mCompleteTypeTet = null;
        target.mCompleteDayTet = null;
        target.mReminderLayout = null;
        target.mReminderTime = null;
        target.mCompleteReminderSwitch = null;
        target.mCompleteMotionWoman = null;
        target.mBannerLayout = null;
        target.mIvLight = null;
        target.mIvModerate = null;
        target.mIvHard = null;

        // Each listener is removed before its reference is dropped, so the view no longer holds an
        // anonymous listener that holds the fragment.
        ivLightView.setOnClickListener(null);
        ivLightView = null;
        ivModerateView.setOnClickListener(null);
        ivModerateView = null;
        ivHardView.setOnClickListener(null);
        ivHardView = null;
        facebookShareView.setOnClickListener(null);
        facebookShareView = null;
        incShareView.setOnClickListener(null);
        incShareView = null;
        twitterShareView.setOnClickListener(null);
        twitterShareView = null;
        currentLayoutView.setOnClickListener(null);
        currentLayoutView = null;
        toolbarShareView.setOnClickListener(null);
        toolbarShareView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
