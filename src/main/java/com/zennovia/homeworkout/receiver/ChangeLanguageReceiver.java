/*
 * Responds to the system's locale-change broadcast and ignores any other action. It runs three
 * steps in order: refresh AppSetup, re-initialise text-to-speech through the application with a
 * null argument, and post a new, empty CleanerEntry to DataCleaner.
 */
package com.zennovia.homeworkout.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.event.model.CleanerEntry;
import com.zennovia.homeworkout.util.AppSetup;
import com.zennovia.homeworkout.util.Logger;

/**
 * Listen the language change event, re-init the tts engine.
 */
public class ChangeLanguageReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
      Logger.log(ChangeLanguageReceiver.class.getSimpleName(), "ACTION_LOCALE_CHANGED");
      AppSetup.update();
      FitApplication.getInstance().initTts(null);
      DataCleaner.post(new CleanerEntry());
    }
  }
}
