/*
 * Pages a column's news for a pull-to-refresh list, delivering each page as a plain item list, as
 * a NewsHomeBean, or both, depending on which LiveData has observers. columnId must be set first;
 * while it is empty, refresh and load-more only close the indicator.
 */
package com.raltetix.modulehome.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.model.NewsListModel
import com.raltetix.request.bean.NewsHomeBean
import com.raltetix.request.bean.NewsListItem
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class NewsListViewModel : BaseViewModel() {
    private val model = NewsListModel()
    val newsList = MutableLiveData<List<NewsListItem>>()
    // The same page as a home column reads it, with its slides, module and flash report.
    val newsHomeLiveData = MutableLiveData<NewsHomeBean>()
    var page = 1
    val pageSize = 20
    var columnId = ""

    val refreshListener = OnRefreshListener {
        onRefresh(it)
    }
    val loadMoreListener = OnLoadMoreListener {
        onLoadMore(it)
    }

    private fun onLoadMore(it: RefreshLayout) {
        if (!TextUtils.isEmpty(columnId)) {
            // page advances before the request, so the first load-more after a refresh asks for
            // page 2.
            page += 1
            loadNews(columnId)
        }
        // The indicator closes after 2000 ms whatever the request does.
        it.finishLoadMore(2000)
    }

    private fun onRefresh(it: RefreshLayout) {
        LogUtils.e("OnRefreshListener=$columnId")
        if (!TextUtils.isEmpty(columnId)) {
            page = 1
            loadNews(columnId)
        }
        it.finishRefresh(2000)
    }

    fun loadNews(columnId: String) {
        // Only the form some screen observes is requested.
        if (newsList.hasObservers()) model.loadNews(columnId, page, pageSize, newsList)
        // When both forms are observed, two requests go out for the same page.
        if (newsHomeLiveData.hasObservers()) model.requestNews(columnId, page, pageSize, newsHomeLiveData)
    }

}
