/*
 * Loads one order's details into orderDetail and sends an urge request for an order. Each request
 * runs on the IO scheduler, and its result is handled on the main thread.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.OrderDetailBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class OrderDetailViewModel : BaseViewModel() {

    val orderDetail = MutableLiveData<OrderDetailBean>()
    val urgeMessage = MutableLiveData<String>()

    fun loadOrderDetail(orderId: Int) {
        HttpClient.instance.apiService
            .getOrderDetail(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<OrderDetailBean>() {

                override fun onSuccess(bean: OrderDetailBean?) {
                    // Each load replaces the previous detail, and a null body is posted as null.
                    orderDetail.value = bean
                }
            })
    }

    fun urgeOrder(orderId: Int) {
        HttpClient.instance.apiService
            .urgeOrder(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>() {

                override fun onSuccess(t: Response<Void?>?) {
                    // Only a 2xx reply sets the fixed confirmation text. Any other status leaves
                    // urgeMessage untouched, so an observer sees nothing for it.
                    if (t != null && t.isSuccessful) {
                        urgeMessage.value = "已催促，请您耐心等待"
                    }
                }
            })
    }
}
