/*
 * Loads the column list and tracks which column is selected, starting at index 0. The three
 * JvmField properties expose the inherited title-bar LiveData objects under other names.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.ElegantColumnBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ElegantColumnViewModel : BaseViewModel() {
    val elegantColumns: MutableLiveData<List<ElegantColumnBean>> = MutableLiveData<List<ElegantColumnBean>>()
    /**
     * Nullable, so a consumer can clear the selection; set to 0 at construction.
     */
    val selectedIndex: MutableLiveData<Int?> = MutableLiveData<Int?>()
    // The title bar LiveData under the names the elegant-column binding reads.
    @JvmField val titleLiveData: MutableLiveData<String> = title
    /**
     * Takes the object the inherited property returns when this instance is built, so both names
     * refer to that same LiveData.
     */
    @JvmField val loadingLiveData: MutableLiveData<Boolean> = showTitle
    @JvmField val hasDataLiveData: MutableLiveData<Boolean> = showBackArrows

    init {
        selectedIndex.value = 0
    }

    fun loadElegantColumns() {
        HttpClient.getInstance().createService(ApiService::class.java).getLeaderOrgs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<List<ElegantColumnBean>>() {
            override fun onSuccess(data: List<ElegantColumnBean>?) {
                // Null or empty results are dropped, which keeps the last list on screen.
                if (data != null && !data.isEmpty()) {
                    elegantColumns.value = data
                }
            }
        })
    }
}
