package com.raltetix.request

import android.os.Handler
import android.os.Looper
import app.api.ApiService
import com.google.gson.Gson
import com.raltetix.core.app.BaseApplication
import com.raltetix.request.utils.ApiInterceptors
import com.raltetix.request.utils.ApiUrls
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client of app.api.ApiService: one Retrofit on ApiUrls.baseUrl, with the signing, token and
 * 471-refresh interceptor of ApiInterceptors and its logging interceptor.
 */
class HttpClient private constructor() {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(ApiUrls.baseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(ApiInterceptors.createInterceptor(BaseApplication.instance))
                .addInterceptor(ApiInterceptors.createLoggingInterceptor)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) } // enqueued calls answer on the main thread, as on a phone
        .build()

    val apiService: ApiService by lazy { createService(ApiService::class.java) }

    fun <T> createService(clazz: Class<T>): T = retrofit.create(clazz)

    fun <T> create(clazz: Class<T>): T = createService(clazz)

    companion object {
        private val jsonType = "application/json; charset=utf-8".toMediaTypeOrNull()

        private val shared: HttpClient by lazy { HttpClient() }

        @get:JvmName("instance")
        val instance: HttpClient get() = shared

        @JvmStatic
        fun getInstance(): HttpClient = shared

        @JvmStatic
        fun getClient(): HttpClient = shared

        @JvmStatic
        fun toJsonBody(json: String): RequestBody = json.toRequestBody(jsonType)

        @JvmStatic
        fun jsonBody(json: String): RequestBody = toJsonBody(json)

        @JvmStatic
        fun mapToJsonBody(map: Map<String, Any?>): RequestBody = toJsonBody(Gson().toJson(map))
    }
}
