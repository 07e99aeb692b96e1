/*
 * Builds the OkHttp interceptors for API calls: one logs traffic, the other signs and authorizes
 * requests. The request interceptor acts only on requests to the API host. It adds tenant, version
 * and Authorization headers. Outside one newspaper-group path, it adds a timestamp, nonce and MD5
 * signature over the query. A 471 reply triggers a synchronous token refresh through LoginManager
 * and one retry.
 */
package com.raltetix.request.utils

import android.content.Context

import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.utils.Constants
import com.raltetix.core.utils.EncryptionUtils
import com.raltetix.request.HttpClient

import app.api.ApiService

import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

/**
 * Http请求拦截工具类
 */
object ApiInterceptors {
    /**
     * Read on every log call, so changing it also redirects interceptors already built.
     */
    var logTag = "retrofit"
    private val placeholder = ApiUrls.emptyValue
    val utf8Charset: Charset = Charset.forName("UTF-8")
    /**
     * Computed once from the base URL; only the host is compared, so scheme or port differences
     * still get the headers.
     */
    private val apiHost = ApiUrls.baseUrl.toHttpUrl().host

    private fun log(msg: String) {
        LogUtils.log(logTag, msg)
    }

    @Throws(IOException::class)
    private fun interceptRequest(
        context: Context?, chain: Interceptor.Chain
    ): Response {
        val oldRequest = chain.request()
        // A request to another host (the speech token's own address) goes out as it is, with no
        // tenant, token or signature headers.
        if (oldRequest.url.host != apiHost) return chain.proceed(oldRequest)
        val newRequestBuilder = oldRequest.newBuilder()
        // This decoded copy is used only for the path check and the signed query; the request
        // keeps its original URL.
        var url = oldRequest.url.toString()

        // 添加新的header
        newRequestBuilder
            .addHeader("Tenement-Id", Constants.TENEMENT_ID.toString())
            .addHeader("System", "1")
            .addHeader("Version", "4.2.12")

            // If decoding throws, the Authorization header is not added either, and signing uses
            // the undecoded URL.
            try {
                url = URLDecoder.decode(url, "utf-8")
                try {
                    val token = LoginManager.token
                    // Value is the token type, a space, then the access token, e.g. "Bearer
                    // abc123".
                    if (token != null) newRequestBuilder.addHeader(
                        "Authorization",
                        token.tokenType + " " + token.accessToken
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            val method: String = oldRequest.method.lowercase(Locale.getDefault())
            // Requests whose URL contains this path are sent with no timestamp, nonce or signature
            // headers.
            if (!url.contains("/api/Newspaper/GetNewspaperGroup")) {
                val timestamp: Long = System.currentTimeMillis()
                // The same millisecond string goes into both the header and the signature input.
                val timestampStr = placeholder + timestamp
                newRequestBuilder.addHeader("timestamp", timestampStr)
                newRequestBuilder.addHeader("newspaperid", Constants.TENEMENT_ID.toString())
                val nonce = UUID.randomUUID().toString()
                newRequestBuilder.addHeader("nonce", nonce)
                // For ".../list?page=2&size=10" this yields "page=2&size=10"; a URL without "?"
                // signs an empty parameter string.
                val paramStr =
                    if (url.contains("?")) url.substring(url.indexOf("?") + 1, url.length) else ""

                // Both branches send the same signature; they differ only in what is logged: the
                // hash for GET, the unhashed source otherwise.
                if ("get" == method) {
                    var signSource = EncryptionUtils.formatSignSource(context, null, paramStr, nonce, timestampStr)
                    signSource = EncryptionUtils.MD5(signSource)
                    val signatureStr = signSource.uppercase(Locale.getDefault())
                    newRequestBuilder.addHeader("signature", signatureStr)
                    LogUtils.log("url", EncryptionUtils.MD5(EncryptionUtils.formatSignSource(context, null, paramStr, nonce, timestampStr)))
                } else {
                    var paramSource = EncryptionUtils.MD5(EncryptionUtils.formatSignSource(context, null, paramStr, nonce, timestampStr))
                    val signatureStr = paramSource.uppercase(Locale.getDefault())
                    newRequestBuilder.addHeader("signature", signatureStr)
                    LogUtils.log("url", EncryptionUtils.formatSignSource(context, null, paramStr, nonce, timestampStr))
                }
            }

        // 执行请求
        var response = chain.proceed(newRequestBuilder.build())
        // On 471 the stored refresh token is exchanged synchronously, the new token is stored, and
        // the request is retried once.
        if (response.code == 471) {
            val data = JSONObject()
            val token = LoginManager.token

            data.put("refreshToken", token!!.refreshToken)
            val api = HttpClient.getInstance().createService(ApiService::class.java)
            val callResponse =
                api.refreshToken(HttpClient.toJsonBody(data.toString())).execute()
            if (callResponse.isSuccessful) {
                val tokenBean = callResponse.body()
                // Stored even when the body is null, which clears the saved token and skips the
                // retry.
                LoginManager.token = tokenBean
                if (tokenBean != null) {
                    // header() replaces the old Authorization value instead of adding a second
                    // one.
                    newRequestBuilder.header(
                        "Authorization",
                        tokenBean.tokenType + " " + tokenBean.accessToken
                    )
                    // The 471 response is closed before retrying so its connection is released.
                    response.close()
                    response = chain.proceed(newRequestBuilder.build())
                }
            }
        }
        // Returns the retried response, or the first one when no refresh succeeded; a second 471
        // is not retried.
        return response
    }

    /**
     * Each read builds a new interceptor instance.
     */
    val createLoggingInterceptor: HttpLoggingInterceptor
        /**
         * 创建Http请求日志拦截器
         */
        get() {
            val loggingInterceptor = HttpLoggingInterceptor { message: String ->
                log(
                    message
                )
            }
            // BODY level logs request and response lines, headers and full bodies.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            return loggingInterceptor
        }

    /**
     * 创建请求拦截器
     */
    fun createInterceptor(context: Context?): Interceptor {
        // The captured context, possibly null, is passed into every signature computation.
        return Interceptor { chain: Interceptor.Chain ->
            return@Interceptor interceptRequest(context, chain)
        }
    }
}
