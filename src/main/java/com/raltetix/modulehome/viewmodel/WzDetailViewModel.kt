/*
 * Serves a question-detail screen: it loads the question, pages through its comments and posts new
 * comments. Each call fires one request and writes the reply to its own LiveData on the main
 * thread. Nothing here links these calls, so after a post the caller must call loadComments again
 * to refresh the comment list.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.WZCommentBean
import com.raltetix.request.bean.WZDetailBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class WzDetailViewModel : BaseViewModel() {
    val detail: MutableLiveData<WZDetailBean> = MutableLiveData<WZDetailBean>()
    val comment: MutableLiveData<WZCommentBean> = MutableLiveData<WZCommentBean>()
    /**
     * Keeps the raw Retrofit response so observers can check the HTTP status themselves.
     */
    val submitResult: MutableLiveData<Response<Void?>> = MutableLiveData<Response<Void?>>()

    fun loadComments(id: Int, page: Int) {
        // The page size is fixed at 20 comments.
        HttpClient.getInstance().createService(ApiService::class.java).getWZComments(id, page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<WZCommentBean?>() {
            override fun onSuccess(bean: WZCommentBean?) {
                // A null reply is posted as is, replacing any earlier page.
                comment.value = bean
            }
        })
    }

    fun loadDetail(id: Int) {
        HttpClient.getInstance().createService(ApiService::class.java).getWZQuestionDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<WZDetailBean?>() {
            override fun onSuccess(bean: WZDetailBean?) {
                detail.value = bean
            }
        })
    }

    fun submitComment(questionId: Int, content: String) {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map.put("questionId", questionId)
        // Sent as a JSON body, with questionId before content in insertion order.
        map.put("content", content)
        HttpClient.getInstance().createService(ApiService::class.java).postWZComment(HttpClient.Companion.mapToJsonBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<Response<Void?>?>() {
            override fun onSuccess(t: Response<Void?>?) {
                submitResult.value = t
            }
        })
    }
}
