package com.raltetix.modulehome.model

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.ColumnItem
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the columns of a channel page (app/columns/index) for an area, sending the column
 * choices the reader saved in the column editor, so the server returns them in that order.
 */
class ColumnModel2 {

    /**
     * [navId] is the area code (the located city's code), or null. The whole bean goes to
     * [columnBean] and its column list to [itemsData] when given.
     */
    fun loadColumns(
        id: Int,
        navId: String?,
        columnBean: MutableLiveData<ColumnBean>,
        itemsData: MutableLiveData<List<ColumnItem>>?
    ) {
        val cache = CacheStore()
        HttpClient.getInstance().createService(ApiService::class.java)
            .getIndexColumns(
                id,
                navId,
                cache.getString("KEY_CACHE_HOME_COLUMNS_ID"),
                cache.getString("KEY_CACHE_HOME_MORE_COLUMNS_ID"),
                cache.getString("KEY_CACHE_LOCATION_COLUMNS_ID"),
                // The time of the columns on screen; an edit sets it to the time of the edit.
                columnBean.value?.timestamp ?: 0L
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<ColumnBean>() {
                override fun onSuccess(bean: ColumnBean?) {
                    if (bean != null) {
                        columnBean.value = bean
                        itemsData?.value = bean.columns
                    }
                }
            })
    }
}
