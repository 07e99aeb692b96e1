package com.raltetix.core.widget.webview

import android.app.Activity
import com.tencent.smtt.sdk.WebView

/**
 * Base of the objects a page's scripts reach as "JSInterface": it holds the activity and the web
 * view the bridge serves. The @JavascriptInterface methods are the subclasses'; a page given the
 * base alone finds none.
 */
open class WebViewJsBridge(protected val activity: Activity?, protected val webView: WebView?)
