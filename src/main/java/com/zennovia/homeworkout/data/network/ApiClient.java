package com.zennovia.homeworkout.data.network;

import android.content.Context;

import com.zennovia.homeworkout.util.AppUtils;
import com.google.gson.Gson;

import d.a.a.h;
import d.k;
import d.n;
import d.n$1;
import d.p;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiClient {
    private static boolean loggingEnabled = true;
    private final int connectTimeout = 25;
    private final int readTimeout = 25;
    private final String baseUrl = "http://www.fitserver.example/";
    private final OkHttpClient httpClient = new OkHttpClient().newBuilder().connectTimeout((long) this.connectTimeout, TimeUnit.SECONDS).readTimeout((long) this.readTimeout, TimeUnit.SECONDS).writeTimeout((long) this.readTimeout, TimeUnit.SECONDS).addInterceptor(loggingEnabled ? new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY) : new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)).addInterceptor(new ResponseDecryptInterceptor()).addInterceptor(new HeaderInterceptor()).followRedirects(false).build();
    private final n retrofit;

    private static final class SingletonHolder {
        public static final ApiClient INSTANCE = new ApiClient();
    }

    public static ApiClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static void disableLogging() {
        loggingEnabled = false;
    }

    private ApiClient() {
        n.a_2 builder = new n.a_2();
        builder.b = p.a((Call.Factory) p.a(this.httpClient, "client == null"), "factory == null");
        Gson gson = new Gson();
        d.b.a.a_2 jsonConverterFactory = new d.b.a.a_2(gson);
        builder.d_4.add(p.a(jsonConverterFactory, "factory == null"));
        h rxJava2CallAdapterFactory = new h();
        builder.e.add(p.a(rxJava2CallAdapterFactory, "factory == null"));
        String str = this.baseUrl;
        p.a(str, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.parse(str);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + str);
        }
        p.a(httpUrl, "baseUrl == null");
        List pathSegments = httpUrl.pathSegments();
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            builder.c = httpUrl;
            if (builder.c == null) {
                throw new IllegalStateException("Base URL required.");
            }
            Call.Factory factory = builder.b;
            if (factory == null) {
                factory = new OkHttpClient();
            }
            Executor executor = builder.f;
            if (executor == null) {
                executor = builder.a.b();
            }
            List callAdapterFactories = new ArrayList(builder.e);
            callAdapterFactories.add(builder.a.a(executor));
            List converterFactories = new ArrayList(builder.d_4);
            this.retrofit = new n(factory, builder.c, converterFactories, callAdapterFactories, executor, builder.g);
            return;
        }
        throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
    }

    public final <T> T create(Class<T> cls) {
        n retrofit = this.retrofit;
        p.a(cls);
        // Validates every service method up front when eager validation is enabled
        if (retrofit.f) {
            k platform = k.a();
            for (Method method : cls.getDeclaredMethods()) {
                if (!platform.a(method)) {
                    retrofit.a(method);
                }
            }
        }
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new n$1(retrofit, cls));
    }

    public static String buildAdPositionUrl(Context context) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("?app_id=").append(context.getPackageName()).append("&app_version_code=").append(AppUtils.getVersionCode(context)).append("&app_version_name=").append(AppUtils.getVersionName(context)).append("&api_version=").append("1");
        return "http://www.fitserver.example/ad_position/jnmaleabs" + stringBuffer.toString();
    }
}
