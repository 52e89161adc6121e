/*
 * Connects PhysicalActivity's layout to its fields and tab handlers. The constructor looks up each
 * view by id, stores it on the activity, and wires the four tabs to their onClick methods through
 * debounced listeners. unbind later clears the same fields and detaches those listeners. The
 * binding must be built once the activity's content is set, and it can be unbound only once.
 */
package com.zennovia.homeworkout.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class PhysicalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as spent, so a second unbind throws.
   */
  private PhysicalActivity target;

  /**
   * Kept only so unbind can detach the listener from the home tab; trainView, healthView and
   * settingsView serve the same end for their tabs.
   */
  private View homeView;

  private View trainView;

  private View healthView;

  private View settingsView;

  @UiThread
  public PhysicalActivity_ViewBinding(PhysicalActivity target) {
    // Uses the window's decor view as the root, so every id is searched over the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalActivity_ViewBinding(final PhysicalActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when its id is missing from the layout. A
    // layout change therefore fails here, not later as a null field.
    target.mStagePager = Utils.findRequiredViewAsType(source, R.id.home_stage_pager, "field 'mStagePager'", ViewPager.class);
    target.mStageLayout = Utils.findRequiredView(source, R.id.home_stage_layout, "field 'mStageLayout'");
    target.mTrainContainer = Utils.findRequiredView(source, R.id.home_train_container, "field 'mTrainContainer'");
    target.mHealthContainer = Utils.findRequiredView(source, R.id.home_health_container, "field 'mHealthContainer'");
    view = Utils.findRequiredView(source, R.id.home_tab_home, "field 'mTabHome' and method 'onClickHome'");
    target.mTabHome = view;
    homeView = view;
    // Debounced, so a tap that comes straight after another is dropped rather than running the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tab_train, "field 'mTabTrain' and method 'onClickTrain'");
    target.mTabTrain = view;
    trainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrain();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tab_health, "field 'mTabHealth' and method 'onClickHealth'");
    target.mTabHealth = view;
    healthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHealth();
      }
    });
    // The settings tab gets only a click handler; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.home_tab_settings, "method 'onClickSettings'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettings();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both the activity fields and the tab listeners are cleared, so after unbind neither side
    // keeps a reference to the other.
    target.mStagePager = null;
    target.mStageLayout = null;
    target.mTrainContainer = null;
    target.mHealthContainer = null;
    target.mTabHome = null;
    target.mTabTrain = null;
    target.mTabHealth = null;

    homeView.setOnClickListener(null);
    homeView = null;
    trainView.setOnClickListener(null);
    trainView = null;
    healthView.setOnClickListener(null);
    healthView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
  }
}
