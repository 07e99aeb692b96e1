/*
 * Shows an article's detail page in a Tencent X5 WebView whose clients reach the layout through
 * data binding. getBindingParams hands both clients to the layout. The WebViewClient sends links
 * to pdf, doc, docx, xls and xlsx files to ReaderActivity and lets other links load as normal.
 * Once the view exists, each article detail that arrives sets the shared title.
 */
package com.raltetix.modulehome.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.ReaderActivity
import com.raltetix.modulehome.fragment.base.BaseNewsFragment
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 文章详情页-->WebView承载
 */
class DetailWebViewFragment : BaseNewsFragment() {
    private val webChromeClient = object :WebChromeClient(){
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)

        }
    }
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LogUtils.i("DetailWebViewFragment.onPageFinished")
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            LogUtils.i("DetailWebViewFragment.shouldOverrideUrlLoading url=$url")
            // endsWith is case-sensitive and checks the end of the whole url, so "a/b.docx" opens
            // the reader but "a/b.PDF" or "a/b.pdf?x=1" load in the WebView.
            if (!url.isNullOrEmpty() && (url.endsWith("pdf")
                        || url.endsWith("doc")
                        || url.endsWith("docx")
                        || url.endsWith("xls")
                        || url.endsWith("xlsx"))
            ) {
                val intent = Intent()
                // context!! throws if the fragment is no longer attached when a matching link is
                // tapped.
                intent.setClass(context!!, ReaderActivity::class.java)
                intent.putExtra("url", url)
                this@DetailWebViewFragment.context!!.startActivity(intent)
                // Returning true tells the WebView the load is handled, so the current page stays
                // shown.
                return true
            } else {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    /**
     * The keys are binding variable ids from BR, and each client is created once per fragment, so
     * every binding gets the same two instances.
     */
    override fun getBindingParams(): Map<Int, Any> {
        return mutableMapOf<Int, Any>().also {
            it[BR.webChromeClient] = webChromeClient
            it[BR.webViewClient] = webViewClient
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_detail_webview
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.i("DetailWebViewFragment.onViewCreated")
        // The title comes from the view model's article detail, not from the page title. Observing
        // with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.articleDetail.observe(viewLifecycleOwner, Observer {
            viewModel.title.value = it.title
        })
    }
}
