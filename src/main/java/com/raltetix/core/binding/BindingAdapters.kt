package com.raltetix.core.binding

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Refresh-layout switches and listeners under the names WzDetailBinding2 calls.
 */
object BindingAdapters {

    @JvmStatic
    fun enableRefresh(layout: SmartRefreshLayout, enabled: Boolean) {
        ViewBindingAdapter.setEnableRefresh(layout, enabled)
    }

    @JvmStatic
    fun enableLoadMore(layout: SmartRefreshLayout, enabled: Boolean) {
        ViewBindingAdapter.setEnableLoadMore(layout, enabled)
    }

    @JvmStatic
    fun bindOnRefreshListener(layout: SmartRefreshLayout, listener: OnRefreshListener?) {
        ViewBindingAdapter.setOnRefreshListener(layout, listener)
    }

    @JvmStatic
    fun bindOnLoadMoreListener(layout: SmartRefreshLayout, listener: OnLoadMoreListener?) {
        ViewBindingAdapter.setOnLoadMoreListener(layout, listener)
    }
}
