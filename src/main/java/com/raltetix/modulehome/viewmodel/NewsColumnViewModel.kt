/*
 * Serves a news column screen. It loads column lists and double-column data through ColumnModel
 * and pages a column's news list through NewsListModel, and each model writes into the LiveData
 * passed to it. The refresh and load-more listeners read the columnId property, which the caller
 * must set. loadNews takes the id as an argument and does not store it.
 */
package com.raltetix.modulehome.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.model.ColumnModel
import com.raltetix.modulehome.model.NewsListModel
import com.raltetix.request.bean.ColumnItem
import com.raltetix.request.bean.DoubleColumnBean
import com.raltetix.request.bean.NewsListItem
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class NewsColumnViewModel : BaseViewModel() {

    val newsList = MutableLiveData<List<NewsListItem>>()
    var page = 1
    val pageSize = 20
    var columnId: String = ""
    val totalCount = MutableLiveData<Int>()
    val columns = MutableLiveData<List<ColumnItem>>()
    val totalPages = MutableLiveData<Int>()
    fun getCurrentPage() = totalPages
    // The title bar LiveData under the names the column bindings read.
    @JvmField val appTitle: MutableLiveData<String> = title
    @JvmField val message: MutableLiveData<String> = title
    @JvmField val loading: MutableLiveData<Boolean> = showTitle
    @JvmField val finished: MutableLiveData<Boolean> = showBackArrows

    /**
     * Built on first use, so a screen that never calls these methods creates no model.
     */
    private val columnModelLazy by lazy { ColumnModel() }
    private val newsModelLazy by lazy { NewsListModel() }

    fun loadColumns(page: Int, pageSize: Int) {
        columnModelLazy.loadColumns(page, pageSize, columns)
    }

    val doubleColumn = MutableLiveData<DoubleColumnBean>()
    fun loadDoubleColumn(page: Int, pageSize: Int) {
        columnModelLazy.loadDoubleColumns(page, pageSize, doubleColumn)
    }

    fun loadNews(columnId: String) {
        newsModelLazy.loadNews(columnId, page, pageSize, newsList)
    }

    val refreshListener = OnRefreshListener { refresh(it) }

    val loadMoreListener = OnLoadMoreListener { loadMore(it) }

    private fun loadMore(it: RefreshLayout) {
        // With an empty columnId nothing is fetched, yet the footer still closes after 2000 ms.
        if (!TextUtils.isEmpty(columnId)) {
            page++
            loadNews(columnId)
        }
        it.finishLoadMore(2000)
    }

    private fun refresh(it: RefreshLayout) {
        LogUtils.e("OnRefreshListener=" + columnId)
        if (!TextUtils.isEmpty(columnId)) {
            // Resets paging so that loadNews asks for page 1 again.
            page = 1
            loadNews(columnId)
        }
        it.finishRefresh(2000)
    }

    fun getColumnTitle(page: Int, pageSize: Int): LiveData<String> {
        // Delegates fully to ColumnModel, which supplies the LiveData that the caller observes.
        return columnModelLazy.loadColumnId(page, pageSize)
    }

}
