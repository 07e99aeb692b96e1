/*
 * Fetches the leader list for a given id and exposes it through demeanorList. The network call
 * runs on an IO thread and the result is delivered on the main thread.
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

class DemeanorViewModel2 : BaseViewModel() {
    val demeanorList: MutableLiveData<List<DemeanorListBean?>> = MutableLiveData<List<DemeanorListBean?>>()

    fun loadDemeanorList(id: Int) {
        HttpClient.getInstance().createService(ApiService::class.java).
        getLeaders(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<List<DemeanorListBean?>?>() {
                    override fun onSuccess(list: List<DemeanorListBean?>?) {
                        // A null or empty reply leaves demeanorList untouched, so observers keep
                        // the previous list instead of being cleared.
                        if (list == null || list.isEmpty()) {
                            return
                        }
                        demeanorList.value = list
                    }


                })
    }
}
