/*
 * Loads pages of hot questions. Each loadHotItems call returns a fresh LiveData that receives only
 * that page's items.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.ListBean
import com.raltetix.request.bean.WZHotItem
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WzHotViewModel : BaseViewModel() {
    /**
     * The page size is fixed at 20. The returned LiveData stays empty until the reply arrives, and
     * it is set to null if the body or its items are null.
     */
    fun loadHotItems(page: Int): LiveData<List<WZHotItem>> {
        val result = MutableLiveData<List<WZHotItem>>()
        HttpClient.getInstance().createService(ApiService::class.java).getWZHotQuestions(page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<ListBean<WZHotItem>>() {
            override fun onSuccess(bean: ListBean<WZHotItem>?) {
                result.value = bean?.items
            }

            // Only delegates to the base handler, so a failed page leaves the returned LiveData
            // with no value.
            @Throws(Exception::class)
            override fun onFailure(e: Throwable?, isNetworkError: Boolean) {
                super.onFailure(e, isNetworkError)
            }
        })
        return result
    }
}
