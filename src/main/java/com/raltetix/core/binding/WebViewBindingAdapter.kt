/*
 * Loads pages into a Tencent SDK web view from layout attributes and installs its chrome and page
 * clients. Null values leave the current setup untouched.
 */
package com.raltetix.core.binding

import android.text.TextUtils
import android.view.View
import androidx.databinding.BindingAdapter
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

object WebViewBindingAdapter {

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["pageAssetPath"])
	fun loadAssetsPage(webView: WebView, assetPath: String) {
		webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
		webView.loadUrl("file:///android_asset/$assetPath")
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["loadPage"])
	fun loadPage(webView: WebView, loadPage: String?) {
		// Null or empty addresses are skipped, so the page already shown is left as it is.
		if (!TextUtils.isEmpty(loadPage)) {
			webView.loadUrl(loadPage)
		}
	}

	@JvmStatic
	@BindingAdapter("android:webChromeClient")
	fun setWebChromeClient(webView: WebView, webChromeClient: WebChromeClient?) {
		// A null client is ignored rather than cleared, so a client set earlier stays installed.
		if (webChromeClient != null) {
			webView.webChromeClient = webChromeClient
		}
	}

	@JvmStatic
	@BindingAdapter("android:webViewClient")
	fun setWebViewClient(webView: WebView, webViewClient: WebViewClient?) {
		// Follows the same rule as the chrome client: null keeps the earlier page client.
		if (webViewClient != null) {
			webView.webViewClient = webViewClient
		}
	}

}
