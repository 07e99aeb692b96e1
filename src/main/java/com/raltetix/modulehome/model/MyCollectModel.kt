/*
 * Loads one page of the current user's collected articles and publishes it to a caller-owned
 * LiveData, with the request on the io scheduler and the result on the main thread.
 */
package com.raltetix.modulehome.model

import androidx.lifecycle.MutableLiveData
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ArticleBean
import com.raltetix.request.bean.CollectBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyCollectModel {

    /**
     * The page and rows values are passed unchanged to getMyCollects.
     */
    fun requestCollect(page: Int, rows: Int, articleData: MutableLiveData<ArticleBean?>) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getMyCollects(page, rows)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CollectBean?>() {
                override fun onSuccees(data: CollectBean?) {
                    // Only the article part of CollectBean is kept; a null body stores null.
                    articleData.value = data?.article
                }
            })
    }
}
