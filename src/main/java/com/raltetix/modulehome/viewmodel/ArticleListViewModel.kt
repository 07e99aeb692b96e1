package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.y_2
import com.raltetix.core.base.BaseViewModel
import com.raltetix.modulehome.model.MyCollectModel
import com.raltetix.request.bean.ArticleBean
import refresh.RefreshLayout
import refreshlistener.OnLoadMoreListener
import refreshlistener.OnRefreshListener

class ArticleListViewModel : BaseViewModel() {
    private val model: MyCollectModel by lazy { MyCollectModel() }
    val articles = y_2<ArticleBean?>()
    var page = 1
    var pageSize = 20

    val refreshListener = OnRefreshListener {
        onRefresh(it)
    }
    val loadMoreListener = OnLoadMoreListener {
        onLoadMore(it)
    }
    val pageState = y_2<Int>()
    val totalPages = y_2<Int>()
    /**
     * Load-more stops when there is no data yet or when the last page held fewer rows than
     * pageSize. For example, 12 items against a pageSize of 20 ends paging.
     */
    private fun onLoadMore(it: RefreshLayout) {
        val v = articles.e()
        if(v==null){
            it.finishLoadMore(0,false,true)
        }else {
            if (v!!.items.size >= pageSize) {
                page++
                loadArticles()
            } else {
                it.finishLoadMore(0, true, true)
            }
        }
    }

    /**
     * A refresh resets paging to the first page before reloading.
     */
    private fun onRefresh(it: RefreshLayout) {
        page = 1
        loadArticles()
    }

    fun loadArticles() {
        model.requestCollect(1, 20, articles)
    }
}
