/*
 * Fetches service settings for one page and publishes them as LiveData. The request runs on the IO
 * scheduler and is observed on the main thread, so the success callback can set
 * serveSettingData.value directly.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.utils.Constants
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ServeSettingBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 服务ViewModel
 */
class ServeViewModel : BaseViewModel() {
    val serveSettingData = MutableLiveData<List<ServeSettingBean>>()//服务数据

    fun requestData(pageId: Int) {
        RetrofitFactory.getInstance()
                .createApi(ApiService::class.java)
                .getServeSetting(pageId, Constants.Tenement_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<ServeSettingBean>>() {
                    override fun onSuccees(data: List<ServeSettingBean>) {
                        // Setting value directly works here only because observeOn delivers on the
                        // main thread.
                        serveSettingData.value = data
                    }
                })
    }
}
