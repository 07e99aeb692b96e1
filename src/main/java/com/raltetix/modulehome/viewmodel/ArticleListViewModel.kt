/*
 * Pages through collected articles for a pull-to-refresh list. The refresh listener resets page to
 * 1, the load-more listener advances it, and both then call loadArticles, which hands page,
 * pageSize and articles to MyCollectModel to fill.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.modulehome.model.MyCollectModel
import com.raltetix.request.bean.ArticleBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ArticleListViewModel : BaseViewModel() {
    private val model: MyCollectModel by lazy { MyCollectModel() }
    val articles = MutableLiveData<ArticleBean?>()
    var page = 1
    var pageSize = 20

    val refreshListener = OnRefreshListener {
        onRefresh(it)
    }
    val loadMoreListener = OnLoadMoreListener {
        onLoadMore(it)
    }
    val pageState = MutableLiveData<Int>()
    val totalPages = MutableLiveData<Int>()
    // The collect screen's binding reads the selected tab as count and the tab bar state as total.
    fun getCount() = totalPages
    fun getTotal() = pageState
    private fun onLoadMore(it: RefreshLayout) {
        val v = articles.value
        if(v==null){
            // With nothing loaded yet, load-more ends at once as failed, with no more data.
            it.finishLoadMore(0,false,true)
        }else {
            // With pageSize 20, a held page of 20 items means more may follow, so page 2 becomes
            // 3. With 15 items, loading ends as successful with no more data.
            if (v!!.items.size >= pageSize) {
                page++
                loadArticles()
            } else {
                it.finishLoadMore(0, true, true)
            }
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        page = 1
        loadArticles()
    }

    fun loadArticles() {
        model.requestCollect(page, pageSize, articles)
    }
}
