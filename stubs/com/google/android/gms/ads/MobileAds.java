// Stand-in for the AdMob SDK (com.google.android.gms.ads, play-services-ads): no ad service here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    /** The real SDK starts its ad service; the stand-in only notes the app id. */
    public static void initialize(Context context, String appId) {
        Log.i("MobileAds", "initialize " + appId);
    }
}
