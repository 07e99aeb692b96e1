/*
 * Loads ranking data straight through ApiService. loadRankItems fetches a ranked list and
 * loadRankDetail a detail bean, each for a rank type, page and page size. Both run on the io
 * scheduler and deliver on the main thread, so the LiveData writes in onSuccess happen there.
 * Nothing in this class reads year, month, yearList or monthList.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.WZRankDetailBean
import com.raltetix.request.bean.WZRankItem
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RankViewModel : BaseViewModel() {


    /**
     * The selected year and month are set from outside this class: year/month by the detail
     * screen, yearList/monthList by the list screen.
     */
    var rankItems = MutableLiveData<List<WZRankItem>>()
    var rankDetail = MutableLiveData<WZRankDetailBean>()
    var year = MutableLiveData<Int>()
    var month = MutableLiveData<Int>()
    var yearList = MutableLiveData<Int>()
    var monthList = MutableLiveData<Int>()



    fun loadRankDetail(rankType: Int,
                       page: Int,
                       pageSize: Int) {

        HttpClient.getInstance()
            .createService(ApiService::class.java)
            .getWZRankDetail(rankType,
                page,
                pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<WZRankDetailBean>() {
                override fun onSuccess(bean: WZRankDetailBean?) {
                    // A null bean is stored as is, so observers of rankDetail must allow for null.
                    rankDetail.value = bean
                }
            })

    }

    fun loadRankItems(rankType: Int,
                      page: Int,
                      pageSize: Int) {

        HttpClient.getInstance()
            .createService(ApiService::class.java)
            .getWZRank(rankType,
                page,
                pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<List<WZRankItem>>() {
                override fun onSuccess(list: List<WZRankItem>?) {
                    // Each response replaces the list rather than appending, so after paging,
                    // observers see only the latest page.
                    rankItems.value = list
                }
            })

    }

}
