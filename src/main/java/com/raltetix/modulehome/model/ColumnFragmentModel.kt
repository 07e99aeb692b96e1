/*
 * Fetches column settings from the server and publishes each result into a LiveData the caller
 * owns. Each method builds the API through RetrofitFactory, runs the request on the io scheduler
 * and delivers the result on the Android main thread, where BaseObserver's onSuccees sets the
 * LiveData value.
 */
package com.raltetix.modulehome.model

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.utils.Constants
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.ColumnItem
import com.raltetix.request.bean.DoubleColumnBean
import com.raltetix.request.bean.DoubleColumnItem
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ColumnFragmentModel {
    /**
     * Requests the single-column setting for pageId under Constants.Tenement_ID; a null body is
     * stored as null.
     */
    fun requestSingColumnSetting(pageId: Int, singleColumnData: MutableLiveData<DoubleColumnItem>) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getSingleColumnSetting(pageId, Constants.Tenement_ID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<DoubleColumnItem?>() {
                override fun onSuccees(data: DoubleColumnItem?) {
                    singleColumnData.value = data
                }
            })

    }

    /**
     * Same flow as requestSingColumnSetting, but for the double-column setting, stored as a
     * DoubleColumnBean.
     */
    fun requestDoubleColumnSettting(pageId: Int, doubleColumnData: MutableLiveData<DoubleColumnBean>) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getDoubleColumnSetting(pageId, Constants.Tenement_ID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<DoubleColumnBean?>() {
                override fun onSuccees(data: DoubleColumnBean?) {
                    doubleColumnData.value = data
                }
            })
    }

    /**
     * Unlike the two methods above, passes null as the second argument of getColumnList instead of
     * Constants.Tenement_ID.
     */
    fun reqeustSecondColumnSetting(pageId: Int, columeDatas: MutableLiveData<List<ColumnItem>>) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java).getColumnList(pageId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ColumnBean?>() {
                override fun onSuccees(data: ColumnBean?) {
                    // Only the columns list is published; a null body sets columeDatas to null.
                    columeDatas.value = data?.columns
                }
            })
    }
}
