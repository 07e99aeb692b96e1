/*
 * Shows one web page, taken from the intent's "url" extra, under a title from its "title" extra.
 * It uses a platform WebView with JavaScript and zoom on and LOAD_NO_CACHE, so the page is fetched
 * fresh each time. The "url" extra is required, because a missing one throws at the !!.
 */
package com.raltetix.moduleguide.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.raltetix.core.base.BaseActivity
import com.raltetix.moduleguide.R

class PrivacyAgreementActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.resetStatusBar()
        // Must come before any findCachedView call. Before the content view exists, findViewById
        // gives null and the casts below would throw.
        setContentView(R.layout.activity_privacy_agreement);
        (findCachedView(R.id.webview) as WebView).getSettings().setDomStorageEnabled(true);
        (findCachedView(R.id.webview) as WebView).getSettings().setSupportZoom(true);
        (findCachedView(R.id.webview) as WebView).getSettings().setBuiltInZoomControls(true);
        (findCachedView(R.id.webview) as WebView).getSettings().setUseWideViewPort(true);
        (findCachedView(R.id.webview) as WebView).getSettings().setLoadWithOverviewMode(true);
        (findCachedView(R.id.webview) as WebView).getSettings().setJavaScriptEnabled(true);
        (findCachedView(R.id.webview) as WebView).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        (findCachedView(R.id.webview) as WebView).getSettings().setLoadsImagesAutomatically(true);
        (findCachedView(R.id.webview) as WebView).getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        (findCachedView(R.id.tv_title) as TextView).setText(intent.getStringExtra("title"))
        (findCachedView(R.id.webview) as WebView).loadUrl(intent.getStringExtra("url")!!)
    }

    /** 缓存已经初始化的View，不要每次都从父布局重新查找  */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Found views are cached until clearViewCache runs. A null lookup returns early without being
     * stored.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) { findViewById(viewId) ?: return null }
    }
}
