/*
 * Loads paged comment lists for the current user and hands each page to a caller-supplied LiveData
 * on the main thread.
 */
package com.raltetix.modulelogin.model

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.MyCommentBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyCommentModel {


    /**
     * Calls getRepliedComments with the given page index and size. Each result, even null,
     * replaces the LiveData value rather than being appended.
     */
    fun loadMyComments(pageIndex: Int, pageSize: Int, liveData: MutableLiveData<MyCommentBean>) {

        HttpClient.getInstance().createService(ApiService::class.java)
            .getRepliedComments(pageIndex, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<MyCommentBean>() {
                override fun onSuccess(t: MyCommentBean?) {
                    liveData.value = t

                }
            })
    }

    /**
     * Follows the same flow against getMyComments, and each call overwrites the previous page in
     * liveData.
     */
    fun loadMyReplies(pageIndex: Int, pageSize: Int, liveData: MutableLiveData<MyCommentBean>) {

        HttpClient.getInstance().createService(ApiService::class.java)
            .getMyComments(pageIndex, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<MyCommentBean>() {
                override fun onSuccess(t: MyCommentBean?) {
                    liveData.value = t
                }
            })
    }
}
