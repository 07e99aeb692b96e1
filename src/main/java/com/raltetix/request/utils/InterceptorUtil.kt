/*
 * Builds OkHttp interceptors: one logs full requests and responses through LogUtils, and one
 * rewrites each outgoing request with tenant, authorization and signing headers. The header
 * interceptor works on a builder copied from the original request, reads Constants.Tenement_ID and
 * LoginManager.token on every call rather than caching them, and passes the rebuilt request on
 * with chain.proceed. Signing headers come from the decoded query string, a fresh nonce and the
 * current time, so each send of the same URL gets a different signature.
 */
package com.raltetix.request.utils

import android.content.Context

import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.UUID

import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.utils.Constants
import com.raltetix.core.utils.EncryptionUtils

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class InterceptorUtil {

    companion object {

        private val Token = ""
        /**
         * Read each time the logger runs, so changing it affects later log lines.
         */
        var TAG = "retrofit"
        val UTF8 = Charset.forName("UTF-8")

        /**
         * Level.BODY logs request and response lines, headers and bodies, passing each line to
         * LogUtils.d under TAG.
         */
        fun LogInterceptor(): HttpLoggingInterceptor {
            val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> LogUtils.d(TAG, message) })
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            return loggingInterceptor
        }


        fun paramsInterceptor(context: Context): Interceptor {

            return object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    var newUrl: String? = null
                    val builder = request.newBuilder()
                    try {
                        newUrl = request.url.toString()
                        builder.addHeader("Tenement-Id", Constants.Tenement_ID.toString())
                        // Decoding happens before the query is cut out below, so the signature
                        // covers the decoded text, e.g. a%20b is signed as "a b".
                        newUrl = URLDecoder.decode(newUrl, "utf-8")
                        try {
                            // A failure while reading the token is caught here, so the request
                            // still goes out, only without Authorization.
                            val token = LoginManager.token
                            if (token != null) {
                                builder.addHeader("Authorization", token.tokenType + " " + token.accessToken)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val method = request.method.toLowerCase()
                    // Requests whose decoded URL contains this path skip the timestamp,
                    // newspaperid, nonce and signature headers entirely.
                    if (!newUrl!!.contains("/api/Newspaper/GetNewspaperGroup")) {
                        val timestamp = System.currentTimeMillis().toString()
                        builder.addHeader("timestamp", timestamp)
                        builder.addHeader("newspaperid", Constants.Tenement_ID.toString())
                        val signature: String
                        val nonce = UUID.randomUUID().toString()
                        builder.addHeader("nonce", nonce)
                        var query = ""
                        if (newUrl.contains("?")) {
                            // Takes everything after the first "?", e.g.
                            // /app/articles?page=1&rows=10 gives page=1&rows=10; with no "?" the
                            // query stays empty.
                            query = newUrl.substring(newUrl.indexOf("?") + 1, newUrl.length)
                        }
                        // Both branches send the same upper-cased MD5 signature and differ only in
                        // what they log: the digest for GET, the unhashed formatted string
                        // otherwise.
                        if ("get" == method) {
                            signature = EncryptionUtils.MD5(EncryptionUtils.formatUrlObject(context, null, query, nonce, timestamp)).toUpperCase()
                            builder.addHeader("signature", signature)
                            LogUtils.d("url", EncryptionUtils.MD5(EncryptionUtils.formatUrlObject(context, null, query, nonce, timestamp)))
                        } else {
                            signature = EncryptionUtils.MD5(EncryptionUtils.formatUrlObject(context, null, query, nonce, timestamp)).toUpperCase()
                            builder.addHeader("signature", signature)
                            LogUtils.d("url", EncryptionUtils.formatUrlObject(context, null, query, nonce, timestamp))
                        }
                    }
                    return chain.proceed(builder.build())

                }
            }
        }


    }


}
