package com.raltetix.modulehome.model

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.ArticleSearchBean
import com.raltetix.request.bean.HotSearchItem
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The article search: the hot keywords and one page of results for a keyword.
 */
class SearchModel {

    /** The 10 hottest keywords. */
    fun loadHotSearches(hotSearches: MutableLiveData<List<HotSearchItem>>) {
        HttpClient.getInstance().createService(ApiService::class.java)
            .getHotSearches(10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<List<HotSearchItem>>() {
                override fun onSuccess(items: List<HotSearchItem>?) {
                    items?.let { hotSearches.value = it }
                }
            })
    }

    /** One page of results; [loading] is set back to false when the request ends, answered or not. */
    fun searchArticles(
        keyword: String,
        page: Int,
        rows: Int,
        result: MutableLiveData<ArticleSearchBean>,
        loading: MutableLiveData<Boolean>
    ) {
        HttpClient.getInstance().createService(ApiService::class.java)
            .searchArticles(keyword, page, rows)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<ArticleSearchBean>() {
                override fun onSuccess(bean: ArticleSearchBean?) {
                    bean?.let { result.value = it }
                }

                override fun onFinish() {
                    loading.value = false
                }
            })
    }
}
