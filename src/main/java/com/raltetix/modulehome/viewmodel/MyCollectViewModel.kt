/*
 * Pages through the user's collected articles. requestCollect asks MyCollectModel for the current
 * page of rows items, and the model writes the result into articleData. The refresh and load-more
 * listeners move page before calling it.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raltetix.core.base.BaseViewModel
import com.raltetix.modulehome.model.MyCollectModel
import com.raltetix.request.bean.ArticleBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MyCollectViewModel : BaseViewModel() {

    /**
     * 仓库控制
     */
    private val controller: MyCollectModel by lazy { MyCollectModel() }

    /**
     * 收藏文章列表 接口数据
     */
    val articleData = MutableLiveData<ArticleBean?>()

    /**
     * Page index starting at 1, reset to 1 on refresh.
     */
    var page = 1
    var rows = 20
    /**
     * 下拉刷新
     */
    val refreshListener = object : OnRefreshListener {
        override fun onRefresh(it: RefreshLayout) {
            page = 1
            requestCollect()
        }
    }
    /**
     * 上拉加载
     */
    val loadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(it: RefreshLayout) {
            val article = articleData.value
            if (article == null) {
                // With no data yet, loading ends at once as failed and marked as having no more
                // data.
                it.finishLoadMore(0, false, true)
                return
            }

            // 判断 当前文章列表是否满页
            if ((article.items.size) >= rows) {
                // A full page, such as 20 items with rows 20, moves page from 1 to 2 and requests
                // again; a shorter page ends loading with no more data.
                page += 1
                requestCollect()
            } else {
                // 结束加载 参数 (延迟毫秒，是否成功，是否没有更多数据)
                it.finishLoadMore(0, true, true)
            }
        }
    }

    /**
     * 请求收藏文章列表
     */
    fun requestCollect() {
        // Requests the current page with the configured number of rows.
        controller.requestCollect(page, rows, articleData)
    }
}
