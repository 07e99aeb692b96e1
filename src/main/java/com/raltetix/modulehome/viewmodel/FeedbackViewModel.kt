/*
 * Sends a feedback entry with device details and hands the server's reply back through a LiveData
 * that the caller observes.
 */
package com.raltetix.modulehome.viewmodel

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.commonutils.DeviceUtils
import com.raltetix.request.HttpClient
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FeedbackViewModel : BaseViewModel() {

    fun submitFeedback(type: Int, content: String): LiveData<Response<Void?>> {
        // A new LiveData is made for each call, so each submission is observed separately; it
        // stays empty if the request never reports success.
        val result = MutableLiveData<Response<Void?>>()
        val args = mutableMapOf<String, Any>()
        args["type"] = type
        // A fixed value sent with every submission, alongside the OS release and the device id
        // from DeviceUtils.
        args["mobileType"] = 2
        args["osVer"] = Build.VERSION.RELEASE
        args["uuid"] = DeviceUtils.getUniqueID(BaseApplication.instance)
        args["content"] = content
        HttpClient.getInstance()
            .createService(ApiService::class.java)
            .submitFeedback(HttpClient.mapToJsonBody(args))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>() {
                override fun onSuccess(data: Response<Void?>?) {
                    result.value = data
                }
            })
        return result
    }
}
