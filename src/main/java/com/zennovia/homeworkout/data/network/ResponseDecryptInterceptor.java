/*
 * Replaces each response body with its decrypted text, and falls back to the raw text when
 * decryption throws.
 */
package com.zennovia.homeworkout.data.network;

import android.text.TextUtils;

import com.zennovia.homeworkout.util.CipherUtils;
import com.zennovia.homeworkout.util.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseDecryptInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Response result;
        ResponseBody body = response.body();
        if (body != null) {
            // string() reads the whole body and closes it, so a new body has to be built in every
            // branch below.
            String bodyText = body.string();
            MediaType contentType = body.contentType();
            try {
                String decrypted = CipherUtils.decrypt(bodyText);
                Logger.log("OkHttp", "==========OkHttp=======>>>1" + decrypted);
                // A null or empty decryption result becomes an empty body; the original content
                // type is kept.
                result = response.newBuilder().body(ResponseBody.create(contentType, TextUtils.isEmpty(decrypted) ? "" : decrypted)).build();
            } catch (Exception e) {
                // Falls back to the raw body when it cannot be decrypted
                Logger.log("OkHttp", "==========OkHttp=======>>>2:" + bodyText);
                result = response.newBuilder().body(ResponseBody.create(contentType, TextUtils.isEmpty(bodyText) ? "" : bodyText)).build();
            }
        } else {
            // A response with no body passes through unchanged.
            result = response.newBuilder().build();
        }
        return result;
    }
}
