/*
 * Adds the same set of identifying headers to every outgoing request before it reaches the
 * network.
 */
package com.zennovia.homeworkout.data.network;

import android.os.Build;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.util.AppUtils;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        // Reads FitApplication.getInstance(), so the application must exist before any request;
        // the timestamp is taken per call, and addHeader appends, leaving any header of the same
        // name already on the request.
        return chain.proceed(chain.request().newBuilder().addHeader("appId", "com.zennovia.homeworkout").addHeader("app-version-code", "1").addHeader("osv", String.valueOf(Build.VERSION.SDK_INT)).addHeader("timestamp", String.valueOf(System.currentTimeMillis())).addHeader("device-id", AppUtils.getDeviceId(FitApplication.getInstance())).addHeader("local", AppUtils.getLocale(FitApplication.getInstance())).addHeader("lan", FitApplication.getInstance().getResources().getConfiguration().locale.getCountry().toLowerCase()).addHeader("time-zone", TimeZone.getDefault().getID()).addHeader("package-name", "com.zennovia.homeworkout").addHeader("sign", FitApplication.getSKey()).build());
    }
}
