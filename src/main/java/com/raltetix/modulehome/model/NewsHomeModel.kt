/*
 * Loads the home page's column list, sending column ids saved earlier in ACache, and publishes the
 * result to one or two LiveData objects. The result is also written back to the cache as JSON.
 */
package com.raltetix.modulehome.model

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.commonutils.ACache
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.ColumnItem
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsHomeModel {
    fun requestColumn(
        pageId: Int,
        areaCode: String?,
        columesLivaData: MutableLiveData<ColumnBean>,
        columes: MutableLiveData<List<ColumnItem>>?
    ) {

        // The three saved id strings go with the request, so the server receives the column
        // choices stored on this device.
        val cache = ACache()
        val homeColumnsId = cache.getString("KEY_CACHE_HOME_COLUMNS_ID")
        val homeMoreColumnsId = cache.getString("KEY_CACHE_HOME_MORE_COLUMNS_ID")
        val locationColumnsId = cache.getString("KEY_CACHE_LOCATION_COLUMNS_ID")
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getColumnList(pageId, areaCode, homeColumnsId, homeMoreColumnsId, locationColumnsId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : BaseObserver<ColumnBean>() {
                override fun onSuccees(data: ColumnBean) {
                    // LiveData.value may only be set on the main thread, so the assignment is
                    // dispatched there.
                    GlobalScope.launch(Dispatchers.Main) {
                        columesLivaData.value = data
                        // columes is optional; when null, only the full ColumnBean is published.
                        columes?.value = data.columns
                    }
                    // Runs on the io thread right away and is not ordered against the main-thread
                    // assignment above.
                    cache.put("KEY_CACHE_HOME_COLUMN", Gson().toJson(data.columns))
                }
            })
    }
}
