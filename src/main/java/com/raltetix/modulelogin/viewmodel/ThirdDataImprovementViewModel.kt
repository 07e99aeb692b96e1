/*
 * Finishes a third-party login by binding it to a phone account. The picture captcha is loaded
 * into avatar, and its typed text is sent with the phone number to request an SMS code. The result
 * of that request lands in loginResult. The SMS code, password and third-party tokens are then
 * submitted, and the bound user arrives in userInfo. The form fields are two-way bound, and
 * several getters re-expose the same fields under the names the bindings read.
 */
package com.raltetix.modulelogin.viewmodel

import android.graphics.Bitmap

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.utils.Constants
import com.raltetix.modulelogin.model.ThirdDataImprovementModel
import com.raltetix.request.HttpClient

import org.json.JSONObject

class ThirdDataImprovementViewModel: BaseViewModel() {

    private val thirdDataModel = ThirdDataImprovementModel()
    val loginResult = MutableLiveData<Int>()

    var mobileNum = ObservableField<String>()

    var imageCaptcha = ObservableField<String>()

    var avatar = MutableLiveData<Bitmap>()

    var authCode = ObservableField<String>()

    var password = ObservableField<String>()

    var passwordConfirm = ObservableField<String>()

    var agreeChecked = MutableLiveData<Boolean>()

    val userInfo: MutableLiveData<UserInfoBean> = MutableLiveData()

    fun getModel(): ThirdDataImprovementModel = thirdDataModel

    /**
     * Names the bindings read: loading is the agreement check, countDown the SMS countdown and
     * imageCodeBitmap the picture captcha.
     */
    fun getLoading() = agreeChecked

    fun getImageCode() = imageCaptcha

    fun getImageCodeBitmap() = avatar

    /**
     * The countdown binding observes the same LiveData that sendVerifyCode hands to
     * requestSmsCode.
     */
    fun getCountDown() = loginResult

    fun getPassword2() = passwordConfirm

    /**
     * Starts the agreement box unchecked instead of null, so bindings read through getLoading see
     * a Boolean from the start.
     */
    init {
        agreeChecked.value = false
    }

    fun loadImageCode(key: String) {
        thirdDataModel.loadImageCode(key, avatar)
    }

    fun submitImprovement(
        ip: String,
        accessToken: String, openId: String, appId: String, platformType: Int
    ) {
        val params = HashMap<String, Any>()
        // The !! throws NullPointerException if the phone, SMS code or password field was never
        // set. Validate these fields before calling.
        params["mobilePhone"] = mobileNum.get()!!
        params["captcha"] = authCode.get()!!
        params["password"] = password.get()!!
        params["accessToken"] = accessToken
        params["tenementId"] = Constants.TENEMENT_ID
        params["openId"] = openId
        params["appId"] = appId
        params["platformType"] = platformType
        params["ip"] = ip
        // The bound user is written into userInfo, not returned.
        thirdDataModel.bindThirdParty(params, userInfo)
    }

    fun sendVerifyCode(key: String) {
        val params = JSONObject()
        // With org.json, put with a null value removes the key, so an empty phone or captcha field
        // is left out of the body rather than sent as null.
        params.put("mobilePhone", mobileNum.get())
        params.put("imageCaptcha", imageCaptcha.get())
        params.put("tenementId", Constants.TENEMENT_ID)
        params.put("type", 1)
        params.put("key", key)
        thirdDataModel.requestSmsCode(
            HttpClient.toJsonBody(params.toString()),
            loginResult
        )
    }
}
