package com.zennovia.homeworkout.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.service.InitService;
import com.google.android.gms.ads.MobileAds;

/**
 * Listen system boot event, init something when start up.
 */
public class BootReceiver extends BroadcastReceiver {

  /**
   * The receiver does not check the intent action; the lint warning about that is suppressed here.
   */
  @SuppressLint("UnsafeProtectedBroadcastReceiver")
  @Override
  public void onReceive(Context context, Intent intent) {

    // init ads config
    MobileAds.initialize(context, context.getResources().getString(R.string.admob_ad_id_publish));
    // start up init service
    InitService.startInitService(context);
  }
}
