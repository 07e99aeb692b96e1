/*
 * Fetches one leader's detail by id into demeanorList and keeps a selected index, starting at 0,
 * that is exposed both directly and through getState.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.DemeanorListBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DemeanorViewModel : BaseViewModel() {

    var page = 0
    val demeanorList = MutableLiveData<DemeanorListBean>()
    var selectedIndex = MutableLiveData<Int>()
    /**
     * Returns the same LiveData object as selectedIndex.
     */
    fun getState() = selectedIndex
    init {
        selectedIndex.value = 0
    }
    fun loadDemeanorList(id: Int) {
        HttpClient.getInstance()
            .createService(ApiService::class.java)
            .getLeaderDetail(id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<DemeanorListBean>() {
                override fun onSuccess(bean: DemeanorListBean?) {
                    // A null response is ignored, so the previous value stays in place.
                    bean?.let {
                        demeanorList.value = bean
                    }
                }
            })
    }

}
