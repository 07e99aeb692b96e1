/*
 * Backs the registration flow. Bound fields collect the phone, picture captcha, SMS code, password
 * and referral code. Each request goes to AccountController along with the LiveData it should
 * update. requestCaptcha sends the typed picture captcha with a key, while register and
 * verifyAccount send the SMS code under captcha.
 */
package com.raltetix.modulelogin.viewmodel

import android.graphics.Bitmap
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.utils.Constants
import com.raltetix.modulelogin.model.AccountController
import com.raltetix.request.HttpClient
import org.json.JSONObject

class RegisterViewModel : BaseViewModel() {
    val accountController = AccountController()

    val codeStatus = MutableLiveData<Int>()
    var mobileNum = ObservableField<String>()
    var imageCaptcha = ObservableField<String>()
    var authCode = ObservableField<String>()
    var password = ObservableField<String>()
    var referralCode = ObservableField<String>()
    var captchaImage = MutableLiveData<Bitmap>()
    val userInfo = MutableLiveData<UserInfoBean>()
    var captchaLoading = MutableLiveData<Boolean>()
    var submitting = MutableLiveData<Boolean>()
    var agreeChecked = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()

    init {
        // The agreement box starts unchecked.
        agreeChecked.value = false
    }

    /**
     * Names the register binding reads; nickname is the picture captcha field and countingDown
     * the state of the SMS request.
     */
    fun getPhone() = mobileNum

    fun getCode() = authCode

    fun getConfirm() = referralCode

    fun getNickname() = imageCaptcha

    fun getImageBitmap() = captchaImage

    fun getCountdown() = codeStatus

    fun getCountingDown() = captchaLoading

    fun getChecked() = agreeChecked

    /**
     * Phone, SMS code and password must all be set, because an unset one throws before submitting
     * is raised. The referral code is not sent.
     */
    fun register(ip:String) {
        val map = HashMap<String, Any>()
        map["mobilePhone"] = mobileNum.get()!!
        map["captcha"] = authCode.get()!!
        map["password"] = password.get()!!
        map["tenementId"] = Constants.TENEMENT_ID
        map["registerIP"] = ip
        map["registerPlatformType"] = 1
        submitting.value = true
        accountController.register(map, userInfo, submitting)
    }

    fun requestCaptcha(key: String?, type: Int) {
        val json = JSONObject()
        // Unlike register, these values are read without null checks. org.json drops a name whose
        // value is null, so an unset field or a null key is left out of the body.
        json.put("mobilePhone", mobileNum.get())
        json.put("imageCaptcha", imageCaptcha.get())
        json.put("tenementId", Constants.TENEMENT_ID)
        json.put("key", key)
        json.put("type", type)
        // captchaLoading is raised before the call and passed on, with codeStatus and message, for
        // AccountController to update.
        captchaLoading.value = true
        accountController.requestSmsCode(HttpClient.toJsonBody(json.toString()), codeStatus, message, captchaLoading)
    }

    fun verifyAccount() {
        val map = HashMap<String, Any>()
        map["mobilePhone"] = mobileNum.get()!!
        map["captcha"] = authCode.get()!!
        map["password"] = password.get()!!
        accountController.changePassword(map, message)
    }

    fun loadImageCode(key: String) {
        accountController.loadImageCode(key, captchaImage)
    }
}
