package com.raltetix.qcmedia.sdk.request;

import com.raltetix.qcmedia.sdk.utils.AppConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide holder of the single Retrofit instance.
 */
class ApiClient {

    private static ApiClient instance;
    private static Object lock = new Object();
    private Retrofit retrofit;

    private ApiClient() {

        // Timeouts are 10 s to connect and 30 s each for read and write; logging runs as an
        // application interceptor and headers are added as a network interceptor.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .k(10L, TimeUnit.SECONDS)
                .j0(30L, TimeUnit.SECONDS)
                .R0(30L, TimeUnit.SECONDS)
                .c(HttpInterceptors.createLoggingInterceptor())
                .d(HttpInterceptors.createHeaderInterceptor())
                .f();

        // AppConfig.baseUrl is read once here, so changing it after the first getInstance has no
        // effect.
        retrofit = new Retrofit.Builder()
                .c(AppConfig.baseUrl)
                .b(GsonConverterFactory.f())
                .a(RxJava2CallAdapterFactory.d())
                .j(okHttpClient)
                .f();
    }

    /**
     * Double-checked locking; the field is not volatile, so the guarantee rests on the instance
     * being fully built before another thread can see it.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new proxy on each call; callers may cache it.
     */
    public HaoApi getService() {
        return retrofit.g(HaoApi.class);
    }
}
