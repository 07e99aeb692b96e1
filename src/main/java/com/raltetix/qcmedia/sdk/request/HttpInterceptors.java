package com.raltetix.qcmedia.sdk.request;

import androidx.annotation.NonNull;

import com.raltetix.core.app.BaseApplication;
import com.raltetix.core.commonutils.AppVersion;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.utils.AppConfig;
import com.raltetix.qcmedia.sdk.utils.log.sdk.wrapper.LogWrapper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the two OkHttp interceptors that ApiClient installs on every request it sends.
 */
public class HttpInterceptors {
    /**
     * Logs at BODY level, so full request and response bodies, including the Authorization header,
     * reach LogWrapper under the "Retrofit" tag.
     */
    public static HttpLoggingInterceptor createLoggingInterceptor() {
        return new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogWrapper.d("Retrofit", message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    /**
     * Every request to the API's host gets the same four headers, read fresh on each call, so a
     * changed tenement id or token applies to the next request.
     */
    public static Interceptor createHeaderInterceptor() {
        // Read once, as ApiClient reads the base URL once when it builds this interceptor.
        final String apiHost = HttpUrl.get(AppConfig.baseUrl).host();
        return new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request.Builder requestBuilder = originalRequest.newBuilder();
                // A request to another host (the speech token's own address) goes out without
                // these headers.
                if (!originalRequest.url().host().equals(apiHost)) {
                    return chain.proceed(originalRequest);
                }
                requestBuilder.addHeader("Tenement-Id", String.valueOf(AppConfig.tenementId));
                requestBuilder.addHeader("System", "1");
                requestBuilder.addHeader("Version", AppVersion.getVersionName(BaseApplication.instance));
                // With no login token the header is sent as "Bearer " followed by whatever
                // LoginHelper.token holds.
                requestBuilder.addHeader("Authorization", "Bearer " + LoginHelper.token);
                return chain.proceed(requestBuilder.build());
            }
        };
    }
}
