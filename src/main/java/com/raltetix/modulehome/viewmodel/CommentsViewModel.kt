/*
 * Loads an article's comments one page at a time and posts new comments through ApiService.
 * getComments records the article id and fetches the current page of rows items. Its main-thread
 * success callback then publishes total and the items. Both listeners change page before calling
 * getComments again, so a first getComments call must set articleId before paging works.
 * postComment sends the text as a JSON body.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.modulehome.helper.StatisticsHelper
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.CommentBean
import com.raltetix.request.bean.CommentItem
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

import retrofit2.Response

class CommentsViewModel : BaseViewModel() {
    var articleId = 0
    /**
     * Page size; load-more treats a result of exactly this many items as a full page and asks for
     * the next one.
     */
    private val rows = 20
    var total: Int? = 0
    val commentBeans = MutableLiveData<List<CommentItem>>()

    var page = 1

    fun getComments(articleId: Int) {
        this.articleId = articleId
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getComments(articleId, page,rows)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CommentBean?>() {
                override fun onSuccees(data: CommentBean?) {
                    total = data?.total
                    // Publishes the page's items; a null response body posts null, which load-more
                    // then treats as having no data yet.
                    commentBeans.value = data?.items
                }
            })

    }


    val onRefreshListener = object : OnRefreshListener {
        override fun onRefresh(it: RefreshLayout) {
            // Refresh restarts at the first page for the last article id that getComments
            // recorded.
            page = 1
            getComments(articleId)
        }

    }
    val onLoadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(it: RefreshLayout) {
            // Before any comments arrive or an article id is set, loading ends as failed and
            // marked as having no more data.
            if (commentBeans.value == null || articleId == 0) {
                it.finishLoadMore(200, false, true)
                return
            }
           // With rows 20, a page of 20 items moves page from 1 to 2 and fetches again; a page of
           // 13 items ends loading with no more data.
           if (commentBeans.value!!.size>=rows){
               page++
               getComments(articleId)
           }else{
               it.finishLoadMore(200, true, true)
           }
        }
    }

    fun postComment(articleId: Int, content: String) {

        // The request body is a JSON object with a single content field.
        var jsonObject= JSONObject()
        jsonObject.put("content",content)

        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .postComment(articleId,RetrofitFactory.conversionBody(jsonObject.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                override fun onSuccees(data: Response<Void>) {
                   StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_COMMENT)
                    ToastUtils.showToast(BaseApplication.instance,"评论成功")

                }
            })

    }
}
