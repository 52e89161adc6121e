// Stand-in for the AppsFlyer SDK (com.appsflyer): there is no attribution service here, so no
// conversion data ever arrives on its own; only a test's call to sendConversionData hands some in.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private boolean debugLog;
    private AppsFlyerConversionListener conversionListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs, and only when debug logging is on; the AppsFlyer SDK's startTracking starts its
     * tracking session, which never happens in this stub.
     */
    public void startTracking(Application application, String devKey) {
        if (debugLog) {
            Log.d("AppsFlyer", "startTracking " + devKey);
        }
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        this.conversionListener = listener;
    }

    /** For tests only: delivers conversion data to the registered listener. */
    public void sendConversionData(Map<String, String> conversionData) {
        if (conversionListener != null) {
            conversionListener.onInstallConversionDataLoaded(conversionData);
        }
    }
}
