/*
 * Binds ReminderActivity's time picker, days layout and delete button by id. It also wires the
 * delete and save buttons to onClickDelete and onClickSave. The listeners are debounced, so a tap
 * that comes straight after another is dropped. unbind sets the fields to null and detaches both
 * listeners, and it may run only once.
 */
package com.zennovia.homeworkout.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class ReminderActivity_ViewBinding implements Unbinder {
  private ReminderActivity target;

  /**
   * Held so unbind can remove the delete listener; saveView does the same for the save button.
   */
  private View deleteView;

  private View saveView;

  @UiThread
  public ReminderActivity_ViewBinding(ReminderActivity target) {
    // The decor view is the root, so ids are searched over the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderActivity_ViewBinding(final ReminderActivity target, View source) {
    this.target = target;

    View view;
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.reminder_time_picker, "field 'mTimePicker'", TimePicker.class);
    target.mDaysLayout = Utils.findRequiredViewAsType(source, R.id.reminder_days_layout, "field 'mDaysLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reminder_delete_tv, "field 'mDeleteView' and method 'onClickDelete'");
    target.mDeleteView = view;
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    // The save button has no field on the activity; only its handler is bound.
    view = Utils.findRequiredView(source, R.id.reminder_save_tv, "method 'onClickSave'");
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
    ReminderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimePicker = null;
    target.mDaysLayout = null;
    target.mDeleteView = null;

    // Detaching the listeners means the buttons no longer call into the activity after unbind.
    deleteView.setOnClickListener(null);
    deleteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
