/*
 * Fetches one page of the member's orders, always 20 per page, and publishes that page's items to
 * orders on the main thread.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.ListBean
import com.raltetix.request.bean.OrderItem
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderListViewModel : BaseViewModel() {

    val orders = MutableLiveData<List<OrderItem>>()

    fun loadOrders(page: Int) {
        HttpClient.instance.apiService
            .getMemberOrders(page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<ListBean<OrderItem>>() {

                override fun onSuccess(bean: ListBean<OrderItem>?) {
                    // Each page replaces the list rather than adding to it, so loading page 2
                    // after page 1 leaves only page 2's items. A null body posts null.
                    orders.value = bean?.items
                }
            })
    }
}
