/*
 * Loads one page of articles related to a given article and publishes both the whole response bean
 * and its item list as separate LiveData.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.RelevantNewsBean
import com.raltetix.request.bean.RelevantNewsItem
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RelevantNewsViewModel : BaseViewModel()
{
    val relevantNewsData = MutableLiveData<RelevantNewsBean>()
    val relevantItemsData = MutableLiveData<List<RelevantNewsItem>>()

    fun loadRelevantNews(
        articleId: Int,
        count: Int,
        page: Int
    )
    {
        // The service takes page before count, the reverse of this method's parameter order.
        HttpClient.getInstance().createService(ApiService::class.java).getLeaderArticles(articleId, page, count)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<RelevantNewsBean>()
            {
                override fun onSuccess(data: RelevantNewsBean?)
                {
                    // Null data leaves both LiveData unchanged; items are posted before the bean.
                    data?.run {
                        relevantItemsData.value = items
                        relevantNewsData.value = this
                    }
                }
            })
    }
}
