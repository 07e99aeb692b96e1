/*
 * Loads the user's points summary into pointInfo and a page of point-mall goods into pointMall.
 * Each request runs on the IO scheduler, and its LiveData is set on the main thread.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.PointBean
import com.raltetix.request.bean.PointMallBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PointViewModel : BaseViewModel() {

    val pointInfo = MutableLiveData<PointBean>()
    val pointMall = MutableLiveData<PointMallBean>()

    /** The points, under the name the my-points binding reads. */
    fun getData() = pointInfo

    fun loadPointInfo() {
        // This request goes through a service built by createService, while the mall request uses
        // the shared apiService.
        HttpClient.instance.createService(ApiService::class.java)
            .getMyPoints()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<PointBean>() {

                override fun onSuccess(bean: PointBean?) {
                    pointInfo.value = bean
                }
            })
    }

    fun loadPointMall(page: Int){
        HttpClient.instance.apiService
            .getPointGoods(page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<PointMallBean>() {

                override fun onSuccess(bean: PointMallBean?) {
                    // The mall is fetched 20 goods per page, and each call replaces pointMall with
                    // only the requested page.
                    pointMall.value = bean
                }
            })
    }
}
