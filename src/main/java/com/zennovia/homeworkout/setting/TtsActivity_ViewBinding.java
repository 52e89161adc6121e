/*
 * Connects TtsActivity to its layout. The spinner and the reminder container become fields. The
 * install, settings, voice-data, test and add-reminder views each get a DebouncingOnClickListener
 * that calls the matching handler and drops quick repeat taps. The five tap views are kept only so
 * unbind can remove their listeners; unbind clears all of this and refuses a second call.
 */
package com.zennovia.homeworkout.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class TtsActivity_ViewBinding implements Unbinder {
  private TtsActivity target;

  private View installView;

  private View settingsView;

  private View voiceDataView;

  private View testView;

  private View addView;

  /**
   * Binds against the window's decor view, so the ids may sit anywhere in the activity's layout.
   */
  @UiThread
  public TtsActivity_ViewBinding(TtsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TtsActivity_ViewBinding(final TtsActivity target, View source) {
    this.target = target;

    View view;
    // mLoading is bound as a plain View, so any view type with this id will do, while the reminder
    // list must be a LinearLayout or binding fails.
    target.mLoading = Utils.findRequiredView(source, R.id.tts_loading_pb, "field 'mLoading'");
    target.mReminderList = Utils.findRequiredViewAsType(source, R.id.tts_reminder_list, "field 'mReminderList'", LinearLayout.class);
    // Each required lookup throws, naming the quoted field or method, when the id is not in the
    // layout, so a renamed id fails as soon as the screen binds.
    view = Utils.findRequiredView(source, R.id.tts_install_tv, "method 'onClickInstall'");
    installView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInstall();
      }
    });
    view = Utils.findRequiredView(source, R.id.tts_settings_tv, "method 'onClickSettings'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.tts_voice_data_tv, "method 'onClickVoiceData'");
    voiceDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVoiceData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tts_test_layout, "method 'onClickTest'");
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.tts_add_reminder_tv, "method 'onClickAdd'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  /**
   * Clears the fields and detaches every listener so the views no longer hold the activity; target
   * is nulled first, so a second unbind throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    TtsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mReminderList = null;

    installView.setOnClickListener(null);
    installView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    voiceDataView.setOnClickListener(null);
    voiceDataView = null;
    testView.setOnClickListener(null);
    testView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
