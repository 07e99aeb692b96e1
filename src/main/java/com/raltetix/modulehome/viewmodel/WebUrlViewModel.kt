package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.WebUrlBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Resolves a plugin id to the URL that the web page should load.
 */
class WebUrlViewModel : BaseViewModel() {
    val webUrl = MutableLiveData<String>()
    // The title bar LiveData under the names the web screens and bindings use.
    @JvmField val loading: MutableLiveData<Boolean> = showTitle
    @JvmField val visible: MutableLiveData<Boolean> = showBackArrows
    @JvmField val webTitle: MutableLiveData<String> = title

    init {
        // The title bar is shown from construction, ahead of any call to loadWebUrl.
        loading.value = true
    }

    fun loadWebUrl(id: String) {
        HttpClient.getInstance().createService(ApiService::class.java).getPlugin(id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<WebUrlBean>() {
                override fun onSuccess(bean: WebUrlBean?) {
                    // If the bean is null, webUrl receives null rather than an empty string.
                    webUrl.value = bean?.url
                }
            })
    }

}
