/*
 * Shows one leader's description, an HTML string from the view model, in a web view, or an empty
 * layout when the description is blank. onViewCreated reads the "id" argument, sets up the web
 * view, observes viewModel.demeanorList and then asks the view model to load that id. Each bean
 * the view model emits goes through showDescription. loadDemeanor reuses the same observer to
 * reload for another id, and onDestroyView blanks and destroys the web view.
 */
package com.raltetix.modulehome.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.widget.webview.DefineWebView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewmodel.DemeanorViewModel
import com.raltetix.request.bean.DemeanorListBean
import com.tencent.smtt.sdk.WebSettings

/**
 * 概览详情: the resume tab of a leader's page, the leader's description ("id") in a web view.
 */
class DemeanorDetailFragment : BaseMVVMFragment<DemeanorViewModel>() {

    /**
     * Id passed to loadDemeanorList; stays 0 when no "id" argument is given and loadDemeanor has
     * not been called.
     */
    private var demeanorId = 0

    override fun getBindingVariables(): Map<Int, Any> {
        return LinkedHashMap()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is still there, so the WebView is cleared and destroyed with it.
        val webView = view?.findViewById<DefineWebView>(R.id.web_view)
        webView?.loadDataWithBaseURL(null,"","text/html","utf-8",null)
        webView?.clearHistory()
        webView?.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            demeanorId = it.getInt("id", 0)
        }


        val settings  = requireView().findViewById<DefineWebView>(R.id.web_view)?.settings
        // Cache off and network images blocked, so the description renders from the loaded HTML
        // without remote pictures.
        settings?.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存
        settings?.setSupportZoom(false)   //不支持缩放
        settings?.builtInZoomControls = false   //不出现缩放工具
        // Wide viewport plus overview mode scale the page to fit the view's width.
        settings?.useWideViewPort = true
        settings?.loadWithOverviewMode = true
        settings?.javaScriptEnabled = true
        settings?.setBlockNetworkImage(true) // 禁止加载网络图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Stops the web view from taking part in nested scrolling with its parents.
            requireView().findViewById<FrameLayout>(R.id.web_view)?.setNestedScrollingEnabled(false)
        }

        // Bound to the view lifecycle, so no result reaches showDescription after onDestroyView
        // has destroyed the web view.
        viewModel.demeanorList.observe(viewLifecycleOwner) {
            showDescription(it)
        }
        viewModel.loadDemeanorList(demeanorId)

    }

    override fun getLayoutId(): Int = R.layout.fragment_demeanor_detail

    /** Loads the description of leader [id] again. */
    fun loadDemeanor(id: Int) {
        demeanorId = id
        // The result arrives through the observer set up in onViewCreated, so this needs the view
        // to exist, because showDescription calls requireView.
        viewModel.loadDemeanorList(id)
    }

    /** 显示概览详情 */
    private fun showDescription(bean: DemeanorListBean) {
        // isEmpty is true for both null and "", so either one shows the empty layout and hides the
        // web view.
        if(!TextUtils.isEmpty(bean.description)){
            requireView().findViewById<LinearLayout>(R.id.empty_layout).visibility = View.GONE
            requireView().findViewById<DefineWebView>(R.id.web_view).run {
                visibility = View.VISIBLE
                loadDataWithBaseURL(null, bean.description, "text/html; charset=utf-8", "UTF-8", null)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.empty_layout).visibility = View.VISIBLE
            requireView().findViewById<DefineWebView>(R.id.web_view).visibility = View.GONE
        }
    }

    override fun getViewModelClass(): Class<DemeanorViewModel> = DemeanorViewModel::class.java
}
