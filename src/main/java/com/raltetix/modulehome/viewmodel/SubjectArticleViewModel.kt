/*
 * Shows a paged article list for one category and drives a SmartRefresh layout. Pull-to-refresh
 * resets page to 1, and load-more advances page only when the last result filled a page; both go
 * through requestArticles, whose model fills articleData. The listeners act only once categoryId
 * has been set to a non-zero value; requestArticles itself takes the category as a parameter and
 * does not change the field.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.modulehome.model.SubjectArticleModel
import com.raltetix.request.bean.SubjectArticleBean
import com.raltetix.request.bean.SubjectInfo
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SubjectArticleViewModel : BaseViewModel()
{
    val articleData         = MutableLiveData<SubjectArticleBean>()
    val subjectInfoData     = MutableLiveData<SubjectInfo>()
    val refreshStateData    = MutableLiveData<Int>()
    val loadMoreStateData   = MutableLiveData<Int>()
    val emptyStateData      = MutableLiveData<Boolean>()
    private val model by lazy(SubjectModelFactory)
    /**
     * One-based page number, changed only by the refresh and load-more handlers.
     */
    var page: Int = 1
    private val pageSize: Int = 20
    /**
     * 0 means no category set; both handlers then skip requests.
     */
    var categoryId: Int = 0

    init
    {
        refreshStateData.value = 0
        emptyStateData.value = false
    }

    /**
     * Created once so every binding gets the same listener instance.
     */
    val refreshListener = OnRefreshListener { onRefresh(it) }

    val loadMoreListener = OnLoadMoreListener { onLoadMore(it) }
    fun getSubjectInfoLiveData() = subjectInfoData
    fun getOnRefreshListener() = refreshListener
    fun getOnLoadMoreListener() = loadMoreListener

    /**
     * Uses the current page, so callers adjust page before calling.
     */
    fun requestArticles(categoryId: Int)
    {
        model.loadArticles(categoryId, page, pageSize, articleData)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout)
    {
        val data: SubjectArticleBean? = articleData.value
        // Needs articles to be non-null once data exists, or the !! throws.
        if (data != null && categoryId != 0)
        {
            // a full page means there may be more to load
            if (data.articles!!.size >= pageSize)
            {
                // A full page of 20 on page 1 moves to page 2.
                page++
                requestArticles(categoryId)
            } else
            {
                // Ends load-more at once as successful with no more data, so the footer stops
                // offering more.
                refreshLayout.finishLoadMore(0, true, true)
            }
        } else
        {
            // No data yet or no category: ends load-more as failed and marks no more data.
            refreshLayout.finishLoadMore(0, false, true)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout)
    {
        // With categoryId 0 nothing is requested.
        if (categoryId != 0)
        {
            page = 1
            requestArticles(categoryId)
        }
    }

    private object SubjectModelFactory : () -> SubjectArticleModel
    {
        override fun invoke() = SubjectArticleModel()
    }
}
