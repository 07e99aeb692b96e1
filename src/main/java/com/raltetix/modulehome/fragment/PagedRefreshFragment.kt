/*
 * Shows the serve settings page for a page id and loads it through ServeSettingViewModel. The
 * title, title-bar visibility, back arrow and type come from the fragment arguments. Through data
 * binding variables the layout gets its adapter, a click handler that finishes the host activity,
 * and a pull-to-refresh listener that reloads the same page.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import com.raltetix.modulehome.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.adapter.ServeSettingAdapter
import com.raltetix.modulehome.viewmodel.ServeSettingViewModel
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class PagedRefreshFragment : BaseMVVMFragment<ServeSettingViewModel>() {

    private var pageId = 0
    private var pageTitle = "服务"
    private var intentType = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the status bar adjustment is still applied, the default title is used,
        // and page id and type stay 0.
        if (arguments != null) {
            val isShowTitle = arguments!!.getBoolean("INTENT_SHOW_TITLE", true)
            viewModel.showTitle.value = isShowTitle
            if (isShowTitle) {
                // 适配 statusbar id end
                resetStatusBar(R.id.titleBar)
            }
            pageTitle = arguments!!.getString("INTENT_PAGE_TITLE", "服务")
            intentType = arguments!!.getInt("INTENT_TYPE", 0)
            // Both branches read the same page id; a non-zero type also sets the back-arrow flag,
            // which defaults to hidden.
            if (intentType == 0) {
                pageId = arguments!!.getInt("INTENT_PAGE_ID", 0)
            } else {
                viewModel.showBackArrows.value = arguments!!.getBoolean("INTENT_SHOW_BACK_ARROWS", false)
                pageId = arguments!!.getInt("INTENT_PAGE_ID", 0)
            }
        } else {
            resetStatusBar(R.id.titleBar)
        }
        viewModel.title.value = pageTitle
        viewModel.loadServeSettings(pageId, intentType)
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_serve
    }


    override fun getViewModelClass(): Class<ServeSettingViewModel> {
        return ServeSettingViewModel::class.java
    }

    override fun getBindingVariables(): MutableMap<Int, Any> {
        return mutableMapOf<Int, Any>().apply {
            this[BR.adapter] = ServeSettingAdapter()
            this[BR.clickListener] = PageFinisher()
            this[BR.refreshListener] = refreshListener
        }
    }

    inner class PageFinisher {
        /**
         * Exposes the method to Java and to data binding under the name finish.
         */
        @JvmName("finish")
        fun finishActivity() {
            activity?.finish()
        }
    }
    private val refreshListener = OnRefreshListener { refreshLayout: RefreshLayout ->
        refreshLayout.finishRefresh(2000)
        viewModel.loadServeSettings(pageId, intentType)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
