/*
 * Drives a paged comment list behind a SmartRefresh layout. The refresh and load-more listeners
 * reset or advance page, then pick one of two model loaders by listState, and both loaders fill
 * the shared comments LiveData. A listState of 0 selects loadMyReplies; any other value, or no
 * value, selects loadMyComments.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.raltetix.core.base.BaseViewModel
import com.raltetix.modulelogin.model.MyCommentModel
import com.raltetix.request.bean.MyCommentBean
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class CommentListViewModel : BaseViewModel() {

    private val model by lazy { MyCommentModel() }
    val listState = MutableLiveData<Int>()
    val comments = MutableLiveData<MyCommentBean>()

    var page = 1
    var pageSize = 20

    val refreshListener = OnRefreshListener {
        refresh(it)
    }
    val loadMoreListener = OnLoadMoreListener {
        loadMore(it)
    }

    private fun loadMore(refreshLayout: RefreshLayout) {
        // With no page loaded yet, load-more ends at once without success.
        if (comments.value == null) {
            refreshLayout.finishLoadMore(0, false, true)
            return
        }
        var data = comments.value!!
        // A page shorter than pageSize is taken as the last one. With pageSize 20, a page of 13
        // items ends loading with no more data, while a page of 20 moves page from 1 to 2 and
        // fetches again.
        if (data.items.size < pageSize) {
            refreshLayout.finishLoadMore(0, true, true)
        } else {
            ++page
            if (listState.value != null && listState.value == 0) {
                fetchCachedComments()
            } else {
                fetchComments()
            }
        }
    }

    private fun refresh(refreshLayout: RefreshLayout) {
        page = 1
        if (listState.value != null && listState.value == 0) {
            fetchCachedComments()
        } else {
            fetchComments()
        }
    }

    fun fetchComments() {
        model.loadMyComments(page, pageSize, comments)
    }

    fun fetchCachedComments() {
        model.loadMyReplies(page, pageSize, comments)
    }
}
