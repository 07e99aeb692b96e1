/*
 * Backs a commodity page: loadCommodityDetail posts the fetched detail into commodityDetail, and
 * submitOrder sends an order and reports success through a LiveData it returns. Both requests
 * subscribe on the IO scheduler and deliver on the main thread, where LiveData values can be set
 * directly.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.CommodityDetailBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class CommodityViewModel : BaseViewModel() {

    val quantity = MutableLiveData<Int>()
    val commodityDetail = MutableLiveData<CommodityDetailBean>()

    init {
        // The chosen quantity starts at 1.
        quantity.value = 1
    }

    fun loadCommodityDetail(commodityId: Int) {
        HttpClient.instance.apiService
            .getCommodityDetail(commodityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<CommodityDetailBean>() {

                override fun onSuccess(bean: CommodityDetailBean?) {
                    commodityDetail.value = bean
                }
            })
    }

    fun submitOrder(
        goodsId: Int,
        addressId: Int,
        count: Int
    ): LiveData<Boolean> {
        // Each call gets its own result, which PurchaseCallback sets to true only on a 2xx
        // response; on any other status it stays without a value.
        val result = MutableLiveData<Boolean>()
        // The order body holds goodsId, addressId and count under those keys, and
        // HttpClient.mapToJsonBody turns it into JSON.
        val map = mutableMapOf<String, Any>()
        map["goodsId"] = goodsId
        map["addressId"] = addressId
        map["count"] = count
        HttpClient.instance.apiService
            .createOrder(HttpClient.mapToJsonBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PurchaseCallback(result))
        return result
    }

    class PurchaseCallback(private val result: MutableLiveData<Boolean>) :
        ResponseCallback<Response<Void?>>() {
        override fun onSuccess(t: Response<Void?>?) {
            if (t != null && t.isSuccessful) {
                result.value = true
            }
        }
    }
}
