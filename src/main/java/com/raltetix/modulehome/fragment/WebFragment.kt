package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.dialog.ShareDialog
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.databinding.WebFragmentBinding
import com.raltetix.modulehome.viewmodel.WebUrlViewModel
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * A web page inside a column, topic or tab: loads "INTENT_PAGE_URL". "INTENT_SHOW_TITLE",
 * "INTENT_PAGE_TITLE" and "INTENT_SHOW_BACK_ARROWS" set the title bar (without a title the
 * page's own title is shown); the share button shares the page with "INTENT_IMAGE_URL" as its
 * picture.
 */
class WebFragment : BaseMVVMFragment<WebUrlViewModel>() {

    private var pageUrl: String = ""
    private var imageUrl: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_webview

    override fun getViewModelClass(): Class<WebUrlViewModel> = WebUrlViewModel::class.java

    override fun getBindingVariables(): Map<Int, Any> = mapOf(
        BR.handler to ServeFragmentCallback(),
        BR.webChromeClient to chromeClient
    )

    private val chromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(webView: WebView?, title: String?) {
            super.onReceivedTitle(webView, title)
            if (TextUtils.isEmpty(viewModel.title.value)) {
                viewModel.title.value = title
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            pageUrl = it.getString("INTENT_PAGE_URL", "")
            imageUrl = it.getString("INTENT_IMAGE_URL")
            viewModel.showTitle.value = it.getBoolean("INTENT_SHOW_TITLE", false)
            viewModel.title.value = it.getString("INTENT_PAGE_TITLE")
            viewModel.showBackArrows.value = it.getBoolean("INTENT_SHOW_BACK_ARROWS", false)
        }
        viewModel.webUrl.value = pageUrl
    }

    private fun webView(): WebView? = view?.let { DataBindingUtil.getBinding<WebFragmentBinding>(it)?.webView }

    inner class ServeFragmentCallback {
        /** Back steps through the page's history first, then closes the screen. */
        fun onBack() {
            val webView = webView()
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                activity?.finish()
            }
        }

        fun onShare() {
            val activity = activity ?: return
            ShareDialog.Builder(activity)
                .withLinkContent(pageUrl, viewModel.title.value ?: "", "", imageUrl)
                .getDialog()
                .show()
        }

        fun onClose() {
            activity?.finish()
        }
    }
}
