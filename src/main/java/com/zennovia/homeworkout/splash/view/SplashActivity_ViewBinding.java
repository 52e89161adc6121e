/*
 * Connects SplashActivity to its layout. Five views become plain fields, and the time label is
 * both a field and a tap target. The next, time and save views each call their handler through a
 * DebouncingOnClickListener that drops quick repeat taps. unbind nulls all six fields, detaches
 * the three listeners, and throws if the bindings were already cleared.
 */
package com.zennovia.homeworkout.splash.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View nextView;

  private View timeView;

  private View saveView;

  /**
   * Looks ids up under the window's decor view, that is, across the whole activity.
   */
  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, quoting the description, when an id is absent from the layout, so a
    // missing view fails at bind time.
    target.mProgress = Utils.findRequiredView(source, R.id.splash_progress, "field 'mProgress'");
    target.mGuideLayout = Utils.findRequiredView(source, R.id.guide_layout, "field 'mGuideLayout'");
    target.mGuideList = Utils.findRequiredViewAsType(source, R.id.guide_list, "field 'mGuideList'", RecyclerView.class);
    target.mReminderLayout = Utils.findRequiredView(source, R.id.reminder_layout, "field 'mReminderLayout'");
    target.mDaysLayout = Utils.findRequiredViewAsType(source, R.id.reminder_days_layout, "field 'mDaysLayout'", LinearLayout.class);
    // The time label is looked up once and then cast, so one view serves as mTimeTv and as the
    // click target for onClickTime; the description names both uses.
    view = Utils.findRequiredView(source, R.id.reminder_time_tv, "field 'mTimeTv' and method 'onClickTime'");
    target.mTimeTv = Utils.castView(view, R.id.reminder_time_tv, "field 'mTimeTv'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_next_btn, "method 'onClickNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_save_btn, "method 'onClickSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and nulled first, so a second call hits the IllegalStateException and the
    // activity's fields are not cleared twice.
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mGuideLayout = null;
    target.mGuideList = null;
    target.mReminderLayout = null;
    target.mDaysLayout = null;
    target.mTimeTv = null;

    timeView.setOnClickListener(null);
    timeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
