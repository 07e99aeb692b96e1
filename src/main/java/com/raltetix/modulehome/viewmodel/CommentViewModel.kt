/*
 * Loads an article's comments page by page and posts new comments through ApiService. RxJava runs
 * each request on the io scheduler and delivers results on the main thread. The refresh and
 * load-more listeners are meant for a SmartRefresh layout. They change page and reuse the newsId
 * saved by the last loadComments call, so loadComments must run once before paging works. Each
 * response replaces commentList with that single page rather than appending to it.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulehome.helper.StatisticsHelper
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.CommentBean
import com.raltetix.request.bean.CommentItem
import com.raltetix.request.net.ResponseCallback
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.Response

class CommentViewModel : BaseViewModel() {
    /**
     * Rows asked for per request; loadMore also treats a page of at least this many rows as a sign
     * that another page may exist.
     */
    private val pageSize = 20
    /**
     * 总的评论数
     */
    var total: Int? = 0
    /**
     * 是否正在请求数据
     */
    val loadingState = MutableLiveData<Boolean>()

    val commentList = MutableLiveData<List<CommentItem>>()
    fun getRefreshing() = loadingState
    fun getComments() = commentList

    /**
     * 评论页数
     */
    var page = 1

    /**
     * Zero means no article has been loaded yet, and loadMore then refuses to page.
     */
    var newsId = 0

    val refreshListener = OnRefreshListener { refresh(it) }

    val loadMoreListener = OnLoadMoreListener { loadMore(it) }

    private fun loadMore(it: RefreshLayout) {
        // With no list or no article id, finishes after 200 ms as failed with no more data.
        if (commentList.value == null || newsId == 0) {
            it.finishLoadMore(200, false, true)
            return
        }
        val list = commentList.value!!
        // commentList holds only the latest page, so 20 rows requests page 2, while 13 rows ends
        // paging with no more data.
        if (list.size >= pageSize) {
            page++
            loadComments(newsId)
        } else {
            it.finishLoadMore(200, true, true)
        }
    }

    private fun refresh(it: RefreshLayout) {
        page = 1
        loadComments(newsId)
        // The refresh indicator closes after 2000 ms whatever the request does.
        it.finishRefresh(2000)
    }

    /**
     * 评论列表
     */
    fun loadComments(newsId: Int) {
        // Saved so refresh and loadMore can fetch further pages of the same article.
        this.newsId = newsId
        HttpClient.getInstance()
            .createService(ApiService::class.java)
            .getComments(newsId, page, pageSize)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<CommentBean>() {
                override fun onSuccess(bean: CommentBean?) {
                    // A null bean sets both total and the list to null.
                    total = bean?.total
                    commentList.value = bean?.items
                }

            })
    }

    fun postComment(articleId: Int, content: String) {
        val jsonObject = JSONObject()
        jsonObject.put("content", content)
        val body =
            HttpClient.toJsonBody(jsonObject.toString())

        HttpClient.getInstance().createService(ApiService::class.java)
            .postComment(articleId, body)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>() {
                override fun onSuccess(data: Response<Void?>) {
                    // Records action type 3 for the article only after the post succeeds.
                    StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_COMMENT)
                    PermissionUtils.showToast(
                        BaseApplication.instance,
                        "评论成功"
                    )
                }
            })
    }
}
