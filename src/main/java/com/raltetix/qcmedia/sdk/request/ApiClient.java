/*
 * Creates one shared Retrofit instance on first use and hands out HaoApi implementations built
 * from it. The OkHttp client under it has fixed timeouts of 10 s to connect and 30 s to read or
 * write, a logging interceptor that records whole bodies, and a network interceptor that adds the
 * API headers. AppConfig.baseUrl is read once, when the constructor runs.
 */
package com.raltetix.qcmedia.sdk.request;

import com.raltetix.qcmedia.sdk.utils.AppConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

class ApiClient {

    private static ApiClient instance;
    private static Object lock = new Object();
    private Retrofit retrofit;

    private ApiClient() {

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(HttpInterceptors.createLoggingInterceptor())
                .addNetworkInterceptor(HttpInterceptors.createHeaderInterceptor())
                .build();

        // Retrofit rejects a base URL whose path does not end in a slash; the default in AppConfig
        // ends in one.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * The first caller builds the client inside the lock; later callers return the stored instance
     * without taking the lock.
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
     * Each call asks the same Retrofit for a new HaoApi proxy, so all of them share one client and
     * its interceptors.
     */
    public HaoApi getService() {
        return retrofit.create(HaoApi.class);
    }
}
