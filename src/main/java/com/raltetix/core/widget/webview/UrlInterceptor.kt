package com.raltetix.core.widget.webview

import com.tencent.smtt.sdk.WebView

/**
 * A hook asked before a DefineWebView loads a url: true when it took the url itself (for
 * example opened it natively), false to let the web view load it. An implementation overrides
 * one of the two names; the web view asks shouldOverrideUrlLoading, which answers handleUrl
 * unless overridden.
 */
interface UrlInterceptor {
    fun handleUrl(webView: WebView?, url: String?): Boolean = false

    fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean = handleUrl(webView, url)
}

/** The name DefineWebView stores the hook under. */
typealias Interceptor = UrlInterceptor

/** The name WebViewActivity's link handler implements. */
typealias UrlHandler = UrlInterceptor
