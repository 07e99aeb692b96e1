package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.y_2
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.WZRankDetailBean
import com.raltetix.request.bean.WZRankItem
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Detail and item lists are fetched separately, and each result arrives in its own holder.
 */
class RankViewModel : BaseViewModel() {


    /**
     * The index, total, count and score holders are declared here with their values coming from
     * outside this class.
     */
    var rankItems = y_2<List<WZRankItem>>()
    var rankDetail = y_2<WZRankDetailBean>()
    var rankIndex = y_2<Int>()
    var rankTotal = y_2<Int>()
    var rankCount = y_2<Int>()
    var rankScore = y_2<Int>()



    /**
     * The rank type, page and page size go to the service unchanged; the caller picks the paging.
     */
    fun loadRankDetail(rankType: Int,
                       page: Int,
                       pageSize: Int) {

        HttpClient.getInstance()
            .createService(ApiService::class.java)
            .getWZRankDetail(rankType,
                page,
                pageSize)
            .H5(Schedulers.c())
            .Z3(AndroidSchedulers.mainThread())
            .a(object : ResponseCallback<WZRankDetailBean>() {
                // A null bean is passed on as-is, so observers of rankDetail must allow null.
                override fun onSuccess(bean: WZRankDetailBean?) {
                    rankDetail.p(bean)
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
            .H5(Schedulers.c())
            .Z3(AndroidSchedulers.mainThread())
            .a(object : ResponseCallback<List<WZRankItem>>() {
                // A null list is passed on as-is; an empty page and a failed parse can both reach
                // observers of rankItems.
                override fun onSuccess(list: List<WZRankItem>?) {
                    rankItems.p(list)
                }
            })

    }

}
