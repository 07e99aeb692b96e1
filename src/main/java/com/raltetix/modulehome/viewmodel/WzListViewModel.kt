/*
 * Fetches one page of questions with sourceType 1 and 20 rows, and sets the response into wzList
 * on the main thread, replacing the prior value.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.WZListBean
import com.raltetix.request.net.ResponseCallback
import app.api.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WzListViewModel : BaseViewModel() {
    val wzList: MutableLiveData<WZListBean> = MutableLiveData();
    fun loadWzList(page: Int) {
        var map = LinkedHashMap<String, Any>();
        // The query carries only source, page and rows; no keyword or type is sent, unlike the
        // search query built for the same endpoint.
        map["sourceType"] = 1;
        map["page"] = page;
        map["rows"] = 20;
        HttpClient.getInstance().createService(ApiService::class.java)
            .getWZQuestions(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<WZListBean>() {
                override fun onSuccess(bean: WZListBean?) {
                   wzList.value = bean
                }
            })
    }
}
