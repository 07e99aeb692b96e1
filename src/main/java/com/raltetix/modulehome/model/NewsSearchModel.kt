/*
 * Serves the news search screen with two requests, the hot-search list and a paged article search.
 * Each result is written into a LiveData owned by the caller, with the request on the io scheduler
 * and delivery on the main thread.
 */
package com.raltetix.modulehome.model

import androidx.lifecycle.MutableLiveData
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ArticleSearchBean
import com.raltetix.request.bean.HotSearchItem
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewsSearchModel {
    fun getHotSearchs(hotSearchs: MutableLiveData<List<HotSearchItem>>) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getHotSearch(6)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<HotSearchItem>>() {
                // The observer type is non-null, but the override accepts a nullable list, and a
                // null body is stored as is.
                override fun onSuccees(data: List<HotSearchItem>?) {
                    hotSearchs.value = data
                }
            })
    }

    /**
     * The keyword, page and rows values are passed to getArticleSearch unchanged.
     */
    fun getArticleSearch(
        keyword: String,
        page: Int,
        rows: Int,
        articleSearchData: MutableLiveData<ArticleSearchBean>
    ) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getArticleSearch(keyword, page, rows)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ArticleSearchBean?>() {
                override fun onSuccees(data: ArticleSearchBean?) {
                    // The whole search result is stored, including a null body.
                    articleSearchData.value = data
                }
            })
    }
}
