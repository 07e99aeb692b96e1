/*
 * Fetches the home config each time loadHomeConfig is called and publishes it on the main thread.
 * homeStatus is only a holder that other code writes.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.WZHomeConifgBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WzHomeConfigViewModel : BaseViewModel() {
    val homeConfig: MutableLiveData<WZHomeConifgBean> = MutableLiveData<WZHomeConifgBean>()
    val homeStatus: MutableLiveData<Int> = MutableLiveData<Int>()
    // The status bar LiveData under the names the indicator pager binding reads.
    @JvmField val loading: MutableLiveData<Boolean> = showTitle
    /**
     * Bound at construction to the inherited LiveData object, so both names share the same
     * updates.
     */
    @JvmField val finished: MutableLiveData<Boolean> = showBackArrows

    fun loadHomeConfig() {
        HttpClient.getInstance().createService(ApiService::class.java).getWZHomeConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<WZHomeConifgBean?>() {
            override fun onSuccess(bean: WZHomeConifgBean?) {
                // A null reply is posted, replacing any earlier config.
                homeConfig.value = bean
            }
        })
    }
}
