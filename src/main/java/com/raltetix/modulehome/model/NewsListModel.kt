/*
 * Fetches a column's news through two separate stacks. requestNews uses RetrofitFactory with
 * BaseObserver and publishes the whole NewsHomeBean. loadNews uses HttpClient with
 * ResponseCallback and publishes just the item list. Both send columnId, page and rows as a
 * parameter map, run on io and deliver on the main thread.
 */
package com.raltetix.modulehome.model

import androidx.lifecycle.MutableLiveData
import com.raltetix.request.HttpClient
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.NewsHomeBean
import com.raltetix.request.bean.NewsListItem
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.net.ResponseCallback
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap

class NewsListModel {
    fun requestNews(
        columnId: String,
        page: Int,
        rows: Int,
        headerBean: MutableLiveData<NewsHomeBean>
    ) {
        // LinkedHashMap keeps the insertion order columnId, page, rows when the map is turned into
        // request parameters.
        val params = LinkedHashMap<String, Any>()
        params.put("columnId", columnId)
        params.put("page", page)
        params.put("rows", rows)
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getNewsList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<NewsHomeBean>() {
                override fun onSuccees(data: NewsHomeBean) {
                    // The whole NewsHomeBean is published for the caller to use, not a single
                    // list.
                    headerBean.value = data
                }
            })
    }

    /**
     * One page of a column's news list (app/list); a null body sets the list to null.
     */
    fun loadNews(columnId: String, page: Int, rows: Int, newsList: MutableLiveData<List<NewsListItem>>) {
        val params = mutableMapOf<String, Any>("columnId" to columnId, "page" to page, "rows" to rows)
        // Uses a different client and a different service interface from requestNews, with the
        // same three parameters.
        HttpClient.getInstance().createService(app.api.ApiService::class.java)
            .getNewsList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<MutableList<NewsListItem>>() {
                // The override is onSuccess from ResponseCallback, not BaseObserver's onSuccees,
                // and it accepts a nullable list.
                override fun onSuccess(data: MutableList<NewsListItem>?) {
                    newsList.value = data
                }
            })
    }
}
