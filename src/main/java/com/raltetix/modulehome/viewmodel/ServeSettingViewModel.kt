/*
 * Fetches one page of serve settings for the platform in Constants.SERVE_APP_PLATFORM and
 * publishes the list in serveSettings, with results delivered on the main thread.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.utils.Constants
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.ServeSettingBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ServeSettingViewModel : BaseViewModel() {

    val serveSettings = MutableLiveData<List<ServeSettingBean>>()
    // The title bar LiveData under the names the serve-setting binding reads.
    @JvmField val message: MutableLiveData<String> = title
    /**
     * These alias showTitle and showBackArrows, so writing finished changes showTitle and writing
     * loading changes showBackArrows.
     */
    @JvmField val finished: MutableLiveData<Boolean> = showTitle
    @JvmField val loading: MutableLiveData<Boolean> = showBackArrows

    fun loadServeSettings(page: Int, pageSize: Int) {
        HttpClient.getInstance()
            .createService(ApiService::class.java)
            .getServePages(page, pageSize, Constants.SERVE_APP_PLATFORM)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<List<ServeSettingBean>>() {
                override fun onSuccess(bean: List<ServeSettingBean>?) {
                    // A null response is published as null and clears any previous list.
                    serveSettings.value = bean
                }
            })
    }
}
