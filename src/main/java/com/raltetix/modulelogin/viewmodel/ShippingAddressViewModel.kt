/*
 * Backs the shipping-address screens: four two-way bound form fields feed both the add and update
 * requests, and the loaded list is published to addressList. Each request is subscribed on the io
 * scheduler and observed on the main thread, so every callback can assign LiveData.value directly.
 * Add and update each return a new LiveData per call; only fetchAddressList writes to shared
 * state.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.ShippingAddressItem
import com.raltetix.request.net.ResponseCallback

import retrofit2.Response

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShippingAddressViewModel : BaseViewModel() {
    val addressList = MutableLiveData<List<ShippingAddressItem>>()
    val name = ObservableField<String>()
    val phone = ObservableField<String>()
    val zipCode = ObservableField<String>()
    val address = ObservableField<String>()
    /**
     * Sends the current form fields plus isDefault for the address with this id. The returned
     * LiveData belongs to this call alone, so observers of an earlier call never see this result.
     */
    fun updateAddress(id: Int, isDefault: Boolean): LiveData<Response<Void?>> {
        val result: MutableLiveData<Response<Void?>> = MutableLiveData()
        // Values are typed Any? because ObservableField.get() returns null for a field the user
        // never filled, and such nulls go into the body unchanged.
        val params = mutableMapOf<String, Any?>()
        params["name"] = name.get()
        params["phone"] = phone.get()
        params["zipCode"] = zipCode.get()
        params["address"] = address.get()
        params["isDefault"] = isDefault
        HttpClient.instance.apiService.updateAddress(id, HttpClient.mapToJsonBody(params))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(AddAddressCallback(result))
        return result
    }

    /**
     * Replaces addressList with the server's list, which may be null.
     */
    fun fetchAddressList() {
        HttpClient.instance.apiService.getAddresses()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<List<ShippingAddressItem>>() {
                override fun onSuccess(t: List<ShippingAddressItem>?) {
                    addressList.value = t
                }
            })
    }

    /**
     * Same body as updateAddress but without isDefault and without an id.
     */
    fun addAddress(): LiveData<Response<Void?>> {
        val result: MutableLiveData<Response<Void?>> = MutableLiveData()
        val params = mutableMapOf<String, Any?>()
        params["name"] = name.get()
        params["phone"] = phone.get()
        params["zipCode"] = zipCode.get()
        params["address"] = address.get()
        HttpClient.instance.apiService.addAddress(HttpClient.mapToJsonBody(params))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(SaveAddressCallback(result))
        return result
    }

    /**
     * No failure handler is overridden here, so the result LiveData only gets a value through
     * onSuccess.
     */
    class SaveAddressCallback(private val result: MutableLiveData<Response<Void?>>) :
        ResponseCallback<Response<Void?>>() {
        override fun onSuccess(t: Response<Void?>?) {
            this.result.value = t
        }
    }

    /**
     * Behaves exactly like SaveAddressCallback; only the class name differs.
     */
    class AddAddressCallback(private val result: MutableLiveData<Response<Void?>>) :
        ResponseCallback<Response<Void?>>() {
        override fun onSuccess(t: Response<Void?>?) {
            this.result.value = t
        }
    }
}
