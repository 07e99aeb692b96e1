package com.raltetix.modulehome.model

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.SubjectArticleBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads a topic (专题): its type, info, categories and one page of its articles.
 */
class SubjectArticleModel {

    fun loadArticles(id: Int, page: Int, rows: Int, articleData: MutableLiveData<SubjectArticleBean>) {
        val params = mutableMapOf("page" to page, "rows" to rows)
        HttpClient.getInstance().createService(ApiService::class.java)
            .getSubjectArticles(id, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<SubjectArticleBean>() {
                override fun onSuccess(bean: SubjectArticleBean?) {
                    // A missing body keeps the topic on screen.
                    bean?.let { articleData.value = it }
                }
            })
    }
}
