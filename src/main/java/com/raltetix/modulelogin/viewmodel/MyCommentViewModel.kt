/*
 * Pages a comment list for pull-to-refresh and load-more. Both listeners set `page` and then pick
 * a request from the value in `currentTab`. Each request hands `page`, `rows` and `myCommentBean`
 * to the model. The load-more listener reads the last `myCommentBean` value to decide whether
 * another page exists.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.modulelogin.model.MyCommentModel
import com.raltetix.request.bean.MyCommentBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MyCommentViewModel : BaseViewModel() {

    private val controller: MyCommentModel by lazy {
        MyCommentModel()
    }

    val currentTab = MutableLiveData<Int>()

    val myCommentBean = MutableLiveData<MyCommentBean>()

    var page = 1

    var rows = 20

    fun requestMyComments() {
        controller.loadMyReplies(page, rows, myCommentBean)
    }

    fun requestCommentMine() {
        controller.loadMyComments(page, rows, myCommentBean)
    }

    val refreshListener: OnRefreshListener = OnRefreshListener {
        page = 1
        // Only tab 0 uses requestMyComments; a null tab or any other value falls to
        // requestCommentMine.
        if (currentTab.value == null || currentTab.value!! != 0) {
            requestCommentMine()
        } else {
            requestMyComments()
        }
    }

    val loadMoreListener: OnLoadMoreListener = OnLoadMoreListener {
        // Nothing has loaded yet, so the load-more ends at once and `page` is left unchanged.
        if (myCommentBean.value == null) {
            it!!.finishLoadMore(0, false, true)
            return@OnLoadMoreListener
        }
        // A short page is taken as the last one. For example, with rows 20 and 13 items, `page`
        // stays put and no-more-data is signalled. A full page of exactly 20 items still asks for
        // the next page.
        if (myCommentBean.value!!.items.size < rows) {
            it!!.finishLoadMore(0, true, true)
        } else {
            page += 1
            if (currentTab.value == null || currentTab.value!! != 0) {
                requestCommentMine()
            } else {
                requestMyComments()
            }
        }
    }

}
