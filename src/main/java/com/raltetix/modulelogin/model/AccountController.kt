/*
 * Runs the login module's account requests (password login, registration, third-party login, SMS
 * code, password change and captcha) and reports each outcome through MutableLiveData objects the
 * caller passes in. The Rx requests run on the io scheduler and are observed on the main thread,
 * so LiveData values can be set directly. Each successful token response is stored in LoginManager
 * and then chained into fetchUserInfo, which stores the profile and then publishes it. The only
 * state is job, the SMS countdown coroutine, which onDestroy cancels once this object observes a
 * Lifecycle.
 */
package com.raltetix.modulelogin.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.api.ApiService
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.utils.Constants
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.ErrorBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class AccountController : LifecycleObserver {

    /**
     * Holds the latest countdown coroutine, because each startCountDown call replaces it.
     */
    private var job: Job? = null

    /**
     * Sends the map as a JSON body. userInfoData fires only after the follow-up profile request
     * succeeds, while loginFailure gets an ErrorBean when the token is null or the request errors.
     */
    fun login(
        map: Map<String, Any>,
        userInfoData: MutableLiveData<UserInfoBean>,
        loginFailure: MutableLiveData<ErrorBean>
    ) {
        HttpClient.getInstance().createService(ApiService::class.java).login(HttpClient.mapToJsonBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<TokenBean>() {
                override fun onSuccess(tokenBean: TokenBean?) {
                    if (tokenBean != null) {
                        // The token is saved before fetchUserInfo so that LoginManager already
                        // holds it when the profile request is issued.
                        LoginManager.token = tokenBean

                        fetchUserInfo(userInfoData)
                    } else {
                        // A success callback carrying no token is still reported to the caller as
                        // a failure.
                        loginFailure.value = ErrorBean("解析失败", false)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                    loginFailure.value = ErrorBean("登录失败", false)
                }
            })
    }

    /**
     * Fetches the captcha for key through a plain Retrofit call and decodes the bytes into a
     * Bitmap; onFailure leaves imageCodeBitmap unchanged.
     */
    fun loadImageCode(key: String, imageCodeBitmap: MutableLiveData<Bitmap>) {
        HttpClient.getInstance().createService(ApiService::class.java).getCaptcha(key)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Retrofit gives a null body for non-2xx responses, so those end here without
                    // touching the LiveData.
                    val responseBody = response.body() ?: return
                    // decodeStream returns null for bytes that are not an image, and that null is
                    // posted as the value. Setting value directly requires this callback on the
                    // main thread.
                    val bitmap = BitmapFactory.decodeStream(responseBody.byteStream())
                    imageCodeBitmap.value = bitmap
                }
            })
    }

    /**
     * On success it stores the token, loads the profile into userInfoData and shows a toast. Every
     * callback overridden here resets loading to false.
     */
    fun register(
        map: Map<String, Any>,
        userInfoData: MutableLiveData<UserInfoBean>,
        loading: MutableLiveData<Boolean>
    ) {

        HttpClient.getInstance().createService(ApiService::class.java)
            .register(HttpClient.mapToJsonBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<TokenBean>() {
                override fun onSuccess(tokenBean: TokenBean?) {
                    if (tokenBean != null) {
                        LoginManager.token = tokenBean

                        fetchUserInfo(userInfoData)

                        PermissionUtils.showToast(BaseApplication.instance, "注册成功")
                    }
                    // This is cleared even when tokenBean is null, so the caller's loading state
                    // stops either way.
                    loading.value = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    loading.value = false
                }

                override fun onComplete() {
                    super.onComplete()
                    loading.value = false
                }
            })
    }

    /**
     * A response with HTTP 200 starts the 60-second countdown in livedata. Any other response puts
     * the error body text into result and clears loading.
     */
    fun requestSmsCode(
        body: RequestBody,
        livedata: MutableLiveData<Int>,
        result: MutableLiveData<String>,
        loading: MutableLiveData<Boolean>
    ) {
        HttpClient.getInstance().createService(ApiService::class.java).sendSms(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>() {
                override fun onSuccess(t: Response<Void?>?) {
                    if (t != null && t.code() == 200) {
                        this@AccountController.startCountDown(livedata)
                    } else {
                        // string() consumes the error body stream, so it can be read only once.
                        // result becomes null when there is no response or no error body.
                        result.value = t?.errorBody()?.string()
                        loading.value = false
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    loading.value = false
                }

                override fun onComplete() {
                    super.onComplete()
                    loading.value = false
                }
            })
    }


    /**
     * A null profile leaves both LoginManager and loginData unchanged.
     */
    fun fetchUserInfo(loginData: MutableLiveData<UserInfoBean>) {
        HttpClient.getInstance().createService(ApiService::class.java).getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<UserInfoBean>() {
                override fun onSuccess(userInfoBean: UserInfoBean?) {
                    if (userInfoBean != null) {
                        LoginManager.userInfo = userInfoBean

                        loginData.value = userInfoBean
                    }
                }
            })
    }

    /**
     * Calls the forgetPassword endpoint. result receives the literal "success" on HTTP 200 and
     * otherwise the error body text, or null.
     */
    fun changePassword(map: Map<String, Any>, result: MutableLiveData<String>) {
        HttpClient.getInstance().createService(ApiService::class.java)
            .forgetPassword(HttpClient.mapToJsonBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>() {
                override fun onSuccess(t: Response<Void?>?) {
                    if (t != null && t.code() == 200) {
                        result.value = "success"
                    } else {
                        result.value = t?.errorBody()?.string()
                    }
                }
            })
    }

    /**
     * tenementId comes from Constants, not from the caller; a returned token leads into
     * fetchUserInfo, just as in login.
     */
    fun loginByOpenId(
        platformType: Int,
        accessToken: String,
        openId: String,
        appId: String,
        userInfoData: MutableLiveData<UserInfoBean>
    ) {
        val params = HashMap<String, Any>()
        params["platformType"] = platformType
        params["accessToken"] = accessToken
        params["tenementId"] = Constants.tenementId
        params["openId"] = openId
        params["appId"] = appId
        HttpClient.getInstance().createService(ApiService::class.java)
            .thirdPartyLogin(HttpClient.mapToJsonBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<TokenBean>() {
                override fun onSuccess(tokenBean: TokenBean?) {
                    if (tokenBean != null) {
                        LoginManager.token = tokenBean

                        fetchUserInfo(userInfoData)
                    }
                }

                override fun onFailure(e: Throwable?, isNetWorkError: Boolean) {
                    super.onFailure(e, isNetWorkError)
                    // Status 472 opens the screen for completing the third-party account data
                    if (e is HttpException && e.code() == 472) {
                        ARouter.getInstance().build("/user/ThirdDataImprovementActivity")
                            .withString("openId", openId)
                            .withString("appId", appId)
                            .withString("accessToken", accessToken)
                            .withInt("platformType", platformType)
                            .navigation()
                    }
                }
            })
    }

    /**
     * Runs on the main dispatcher and emits 60, then 59 down to 0 at one value per second, so 0
     * arrives 60 seconds after the call.
     */
    fun startCountDown(countDown: MutableLiveData<Int>) {
        // Counts down from 60, updating once per second
        job = GlobalScope.launch(Dispatchers.Main) {
            var time = 60
            countDown.value = time
            // repeat reads time once, as 60, so decrementing time inside the loop does not shorten
            // it: 60 passes end at 0.
            repeat(time) {
                delay(1000)
                countDown.value = --time
            }
        }
    }

    /**
     * Fires only if this controller was registered on a Lifecycle with addObserver.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        job?.cancel()
    }
}
