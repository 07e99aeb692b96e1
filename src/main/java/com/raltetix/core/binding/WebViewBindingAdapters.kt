/*
 * Binding adapters that load a bundled asset page or a URL into the com.tencent.smtt WebView and
 * attach its chrome and page clients; a null or empty URL or client leaves the view as it was.
 */
package com.raltetix.core.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * WebView 的自定义 BindingAdapter
 */
object WebViewBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["pageAssetPath"], requireAll = false)
    fun setPageAssetPath(webView: WebView, assetPath: String) {
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.loadUrl("file:///android_asset/$assetPath")
    }

    @JvmStatic
    @BindingAdapter(value = ["loadPage"], requireAll = false)
    fun loadPage(webView: WebView, url: String?) {
        if(!url.isNullOrEmpty()){
            webView.loadUrl(url)
        }
    }
    @JvmStatic
    @BindingAdapter("android:webChromeClient")
    fun setWebChromeClient(webView: WebView, client: WebChromeClient?) {
        // A null client is skipped, so the one already set stays in place.
        client?.let { webView.webChromeClient = it }
    }

    @JvmStatic
    @BindingAdapter("android:webViewClient")
    fun setWebViewClient(webView: WebView, client: WebViewClient?) {
        client?.let { webView.webViewClient = it }
    }
}
