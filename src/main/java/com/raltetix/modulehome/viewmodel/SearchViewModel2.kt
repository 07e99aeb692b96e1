/*
 * Searches questions by the keyword typed into searchContent and puts the response in
 * searchResult; hotKeywords, refreshing and empty are held for the screen but never set here.
 */
package com.raltetix.modulehome.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.WZListBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchViewModel2 : BaseViewModel() {

    val searchContent = ObservableField<String>()
    val hotKeywords = MutableLiveData<List<String>>()
    val refreshing: MutableLiveData<Boolean> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val empty: MutableLiveData<Boolean> = MutableLiveData()
    val searchResult = MutableLiveData<WZListBean>()

    fun searchNews(departmentId: Int, page: Int) {

        var map = LinkedHashMap<String, Any>()
        // A departmentId of 0 means no department filter: the key is left out of the query.
        if (departmentId != 0) {
            map["departmentId"] = departmentId
        }
        map["sourceType"] = 2
        map["type"] = 0
        map["page"] = page
        map["rows"] = 20
        // searchContent must hold text before searchNews is called; a null value throws here
        // before any request is made.
        map["keyword"] = searchContent.get()!!

        HttpClient.getInstance().createService(ApiService::class.java).getWZQuestions(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<WZListBean>() {
                override fun onStart() {
                    super.onStart()
                    loading.value = false
                }

                override fun onSuccess(bean: WZListBean?) {
                    // Each page replaces the previous result, and a null bean is stored as is.
                    searchResult.value = bean
                }
            })

    }

}
