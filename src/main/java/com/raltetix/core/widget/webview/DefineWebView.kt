/*
 * Configures a web view for in-app pages. The constructor turns on JavaScript, zoom, DOM storage
 * and wide-viewport layout, and rewrites the user agent. It also installs a client that offers
 * each navigation first to the optional interceptor, then to LinkHandler, and only then to the
 * view's default handling. Downloads are passed to another app as an ACTION_VIEW intent, and long
 * presses go to LinkHandler with the hit-test result. When the view's context is a LifecycleOwner,
 * the view registers itself on attach, so the owner's ON_DESTROY blanks, detaches and destroys it.
 */
package com.raltetix.core.widget.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.utils.LinkHandler
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

@SuppressLint("SetJavaScriptEnabled")
class DefineWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs),
    LifecycleObserver {

    /**
     * 追加到 UA 末尾的标识
     */
    private val userAgentSuffix = "qianchen Aheading VideoCanFullScreen"
    /**
     * Starts true and becomes false once a page reports it has finished loading.
     */
    private var pageLoading = true

    /** Asked first for every url the page navigates to; true keeps the web view from loading it. */
    var interceptor: Interceptor? = null

    /**
     * Removes every run of two q's, in either case, from the default agent before the suffix is
     * appended. For example, "QQBrowser/9" becomes "Browser/9", and "qqq" keeps one "q". The
     * suffix's single "q" is never affected, and the result is logged at error level.
     */
    private fun sanitizeUserAgent(userAgent: String): String {
        val src = userAgent.replace("(?i)[q]{2}".toRegex(), "")
        LogUtils.logError("DefineWebView.UserAgent src=$src")
        return src
    }

    init {
        WebView.setWebContentsDebuggingEnabled(false)
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.pluginState = WebSettings.PluginState.ON
        //支持加载图片
        settings.loadsImagesAutomatically = true
        settings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
        settings.setAppCacheEnabled(false)
        // The default agent is read from these settings and sanitized first, then the suffix is
        // concatenated onto it once for each construction.
        settings.userAgentString =
            sanitizeUserAgent(settings.getUserAgentString()) + userAgentSuffix
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content "compatibility" mode, so https pages do not load http scripts.
            settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        settings.pluginsEnabled = true
        settings.cacheMode = -1
        settings.setNeedInitialFocus(true)
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
                super.onPageStarted(webView, s, bitmap)
            }

            override fun onPageFinished(webView: WebView?, s: String?) {
                super.onPageFinished(webView, s)
                LogUtils.logWithTag("Logger", "DefineWebView.onPageFinished")
                //加载图片
                if (!settings.loadsImagesAutomatically) {
                    // Images are already enabled in init, so this branch only restores them if
                    // something turned them off after construction.
                    settings.loadsImagesAutomatically = true
                }
                pageLoading = false;
            }

            override fun onScaleChanged(webView: WebView?, v: Float, v1: Float) {
                super.onScaleChanged(webView, v, v1)
            }

            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                LogUtils.logError("DefineWebView.shouldOverrideUrlLoading url=$url")
                // TextUtils.isEmpty is also true for null, so past this check the url is non-null
                // and the !! below cannot throw. An empty url returns false, leaving it to the web
                // view.
                if (TextUtils.isEmpty(url)) {
                    return false
                }
                // The interceptor gets the first say. Only an explicit true stops the navigation
                // here; a false result or no interceptor falls through to LinkHandler.
                if (interceptor?.shouldOverrideUrlLoading(webView, url) == true) {
                    return true
                }
                if (LinkHandler.handleUrl(context, url!!)) {
                    return true
                }
                // Neither the interceptor nor LinkHandler claimed the url, so the default client
                // behaviour decides.
                return super.shouldOverrideUrlLoading(webView, url)
            }
        }
        // Only the url is used. openDownloadUrl receives the user agent, disposition, mime type
        // and length but ignores them.
        setDownloadListener { url_, userAgent, contentDisposition, mimetype, contentLength ->
            openDownloadUrl(context, url_, userAgent, contentDisposition, mimetype, contentLength)
        }

        //长按事件监听
        setOnLongClickListener { view -> handleLongClick(this, context, view) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a LifecycleOwner context gets automatic teardown. With any other context, onDestroy
        // has to be called by hand.
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this@DefineWebView)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Loading empty HTML first replaces the current page, so it stops running before the
        // history is cleared and the view is detached and destroyed.
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        clearHistory()
        // If the view has already been detached there is no parent to remove it from.
        (parent as? ViewGroup)?.removeView(this)
        destroy()
        clearCache(true)
    }

    companion object {


        private fun openDownloadUrl(
            context: Context,
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long
        ) {
            // A null url is skipped, and a uri that no app handles is only logged.
            if (url == null) {
                return
            }
            val uri = Uri.parse(url)
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                LogUtils.logError("DefineWebView.openDownloadUrl no activity for url=$url")
            }
        }

        /**
         * The hit test describes what lay under the press, such as a link or an image.
         * LinkHandler's boolean is returned as-is, so true consumes the long press.
         */
        private fun handleLongClick(wv: DefineWebView, context: Context, view: View): Boolean {
            val result = wv.getHitTestResult()
            return LinkHandler.handleHitTest(context, result)
        }
    }

    /** 缓存已经初始化的View，不要每次都从父布局重新查找  */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * getOrPut stores only views that are found. When findViewById gives null, the non-local
     * return exits with null before anything is stored, so a later call searches again. Found
     * views stay cached until clearViewCache runs, even if they leave the hierarchy.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) { findViewById(viewId) ?: return null }
    }
}
