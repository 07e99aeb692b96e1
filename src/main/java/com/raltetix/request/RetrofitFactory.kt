/*
 * Builds and holds one shared Retrofit client that turns service interfaces into RxJava2-returning
 * calls, and offers helpers that wrap JSON text or a map as a JSON request body. getInstance
 * creates the single instance lazily under a lock. init must run on that instance before
 * createApi, because createApi dereferences the Retrofit object that init sets. init puts a
 * logging interceptor and a context-based params network interceptor on an OkHttp client, targets
 * HostApi.DOMAIN_NAME and converts with Gson. createWebSocket opens a socket on its own
 * short-timeout client, unrelated to the Retrofit setup.
 */
package com.raltetix.request

import android.content.Context
import com.raltetix.request.service.ApiService
import com.raltetix.request.utils.HostApi
import com.raltetix.request.utils.InterceptorUtil
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory private constructor() {
    companion object {
        @Volatile
        private var instance: RetrofitFactory? = null

        /**
         * 双重校验锁获取单一实例
         *
         * @return
         */
        fun getInstance(): RetrofitFactory =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                instance ?: RetrofitFactory().also { instance = it }
            }

        /**
         * 转换RequestBody
         *
         * @param obj
         * @return
         */
        fun conversionBody(obj: String): RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), obj)
        /**
         * 转换RequestBody
         *
         * @param map
         * @return
         */
        fun conversionBody(map: Map<String, Any?>): RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(map))

    }

    private var sApiService: ApiService? = null
    private var mRetrofitFactory: RetrofitFactory? = null
    /**
     * 全局唯一的retrofit对象
     */
    private var mRetrofit: Retrofit? = null

    /**
     * Connect timeout in seconds, read only when init builds the client, so changing it has effect
     * only on a later init.
     */
    var HTTP_TIME = 10

    /**
     * Retrofit 初始化配置 包括 网络连接地址 返回Json数据转换类型等
     *
     * @param context
     */
    fun init(context: Context) {
        val httpClient = OkHttpClient.Builder()
        //设置超时时间
        httpClient.connectTimeout(HTTP_TIME.toLong(), TimeUnit.SECONDS)
        // Read and write timeouts stay fixed at 30 seconds whatever HTTP_TIME holds.
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        httpClient.writeTimeout(30, TimeUnit.SECONDS)
        //添加打印拦截器
        httpClient.addInterceptor(InterceptorUtil.LogInterceptor())
        // As a network interceptor it runs only for requests that reach the network, after the
        // application-level logging interceptor.
        httpClient.addNetworkInterceptor(InterceptorUtil.paramsInterceptor(context))
        // Each init call replaces the stored Retrofit, so only later createApi calls use the new
        // client.
        mRetrofit = Retrofit.Builder()
                .baseUrl(HostApi.DOMAIN_NAME)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build()

    }

    /**
     * 自定义实现从ApiService中获取一个个接口
     * @param clazz 接口的class类
     */
    fun <T> createApi(clazz: Class<T>): T {
        // Throws NullPointerException if init has not run on this instance yet.
        return mRetrofit!!.create(clazz)
    }

    /**
     * 创建websocket
     */
    fun createWebSocket(url: String) {
        // A fresh client per call with 5-second timeouts, separate from the one built in init.
        val client = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .build()
        val request = Request.Builder()
                .url(url)
                .build()
        // Every override only delegates to WebSocketListener, so opening, messages, failures and
        // closing are not acted on here.
        val webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
            }
        })
        // The dispatcher executor of this one-off client is shut down right after the socket is
        // requested, since nothing else uses that client.
        client.dispatcher.executorService.shutdown()
    }

    fun call() {

    }


}
