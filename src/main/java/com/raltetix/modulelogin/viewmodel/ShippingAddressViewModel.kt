package com.raltetix.modulelogin.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.ShippingAddressItem
import com.raltetix.request.net.ResponseCallback

import retrofit2.t_2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShippingAddressViewModel : BaseViewModel() {
    val addressList = MutableLiveData<List<ShippingAddressItem>>()
    val name = ObservableField<String>()
    val phone = ObservableField<String>()
    val zipCode = ObservableField<String>()
    val address = ObservableField<String>()
    /**
     * Sends the form fields plus the default flag to replace address id; emits once into a fresh
     * LiveData per call, so each caller observes only its own result.
     */
    fun updateAddress(id: Int, isDefault: Boolean): LiveData<t_2<Void>> {
        val result: MutableLiveData<t_2<Void>> = MutableLiveData()
        // Nulls from empty fields go into the body as-is; no validation happens here.
        val params = mutableMapOf<String, Any?>()
        params["name"] = name.get()
        params["phone"] = phone.get()
        params["zipCode"] = zipCode.get()
        params["address"] = address.get()
        params["isDefault"] = isDefault
        HttpClient.instance.apiService.updateShippingAddress(id, HttpClient.mapToJsonBody(params))
            .H5(Schedulers.c()).Z3(AndroidSchedulers.mainThread()).a(AddAddressCallback(result))
        return result
    }

    /**
     * Result is pushed into addressList on success only; on failure the previous list stays.
     */
    fun fetchAddressList() {
        HttpClient.instance.apiService.getShippingAddressList()
            .H5(Schedulers.c()).Z3(AndroidSchedulers.mainThread()).a(object : ResponseCallback<List<ShippingAddressItem>>() {
                override fun onSuccess(t: List<ShippingAddressItem>?) {
                    addressList.p(t)
                }
            })
    }

    /**
     * Same body as updateAddress minus isDefault, since a new address has no id yet.
     */
    fun addAddress(): LiveData<t_2<Void>> {
        val result: MutableLiveData<t_2<Void>> = MutableLiveData()
        val params = mutableMapOf<String, Any?>()
        params["name"] = name.get()
        params["phone"] = phone.get()
        params["zipCode"] = zipCode.get()
        params["address"] = address.get()
        HttpClient.instance.apiService.addShippingAddress(HttpClient.mapToJsonBody(params))
            .H5(Schedulers.c()).Z3(AndroidSchedulers.mainThread()).a(SaveAddressCallback(result))
        return result
    }

    /**
     * Posts the response into the given LiveData only on success; failures never emit, so
     * observers should not wait for a value.
     */
    class SaveAddressCallback(private val result: MutableLiveData<t_2<Void>>) :
        ResponseCallback<t_2<Void>>() {
        override fun onSuccess(t: t_2<Void>?) {
            this.result.p(t)
        }
    }

    class AddAddressCallback(private val result: MutableLiveData<t_2<Void>>) :
        ResponseCallback<t_2<Void>>() {
        override fun onSuccess(t: t_2<Void>?) {
            this.result.p(t)
        }
    }
}
