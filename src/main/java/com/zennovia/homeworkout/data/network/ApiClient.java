/*
 * Caches one Retrofit client whose base URL comes from a system property; getInstance rebuilds it
 * when that property changes, and create hands out service interfaces. Every call passes the
 * logging, decrypting and header interceptors, and buildAdPositionUrl forms the absolute URL that
 * the @Url ad-list call takes.
 */
package com.zennovia.homeworkout.data.network;

import android.content.Context;

import com.zennovia.homeworkout.util.AppUtils;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    /** The system property that points the app at another config server, e.g. http://127.0.0.1:8321/ */
    public static final String BASE_URL_SETTING = "fitserver.url";
    /**
     * Static, so its level is shared by every instance and disableLogging silences all of them at
     * once.
     */
    private static final HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    private static ApiClient instance;
    private final int connectTimeout = 25;
    private final int readTimeout = 25;
    private final String baseUrl;
    /**
     * Interceptors run in the order added, so logging sees each request before headers are added
     * and each response after decryption; redirects come back unfollowed.
     */
    private final OkHttpClient httpClient = new OkHttpClient().newBuilder().connectTimeout(this.connectTimeout, TimeUnit.SECONDS).readTimeout(this.readTimeout, TimeUnit.SECONDS).writeTimeout(this.readTimeout, TimeUnit.SECONDS).addInterceptor(logging).addInterceptor(new ResponseDecryptInterceptor()).addInterceptor(new HeaderInterceptor()).followRedirects(false).build();
    private final Retrofit retrofit;

    /** Built again when the base-URL setting has changed since the last call. */
    public static synchronized ApiClient getInstance() {
        String url = getBaseUrl();
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiClient(url);
        }
        return instance;
    }

    public static void disableLogging() {
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_SETTING, "http://www.fitserver.example/");
    }

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // Retrofit rejects a base URL that does not end in '/', so any override of the property
        // must keep the trailing slash.
        this.retrofit = new Retrofit.Builder().client(this.httpClient).addConverterFactory(GsonConverterFactory.create(new Gson())).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(baseUrl).build();
    }

    public final <T> T create(Class<T> cls) {
        return this.retrofit.create(cls);
    }

    public static String buildAdPositionUrl(Context context) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("?app_id=").append(context.getPackageName()).append("&app_version_code=").append(AppUtils.getVersionCode(context)).append("&app_version_name=").append(AppUtils.getVersionName(context)).append("&api_version=").append("1");
        // With package a.b, version code 5 and name 1.0 this gives the base URL followed by
        // ad_position/jnmaleabs?app_id=a.b&app_version_code=5&app_version_name=1.0&api_version=1.
        return getBaseUrl() + "ad_position/jnmaleabs" + stringBuffer.toString();
    }
}
