/*
 * Supports completing a third-party account: it loads captcha images, requests SMS codes with a
 * countdown, and binds the third-party identity through thirdPartyRegister. A successful bind
 * stores the TokenBean in LoginManager and chains into fetchUserInfo, which stores and then
 * publishes the profile. Rx results are observed on the main thread so LiveData can be set
 * directly. The only state is job, the latest countdown coroutine.
 */
package com.raltetix.modulelogin.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.manager.LoginManager
import com.raltetix.request.HttpClient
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
import retrofit2.Response

class ThirdDataImprovementModel : LifecycleObserver {
    /**
     * Holds the most recent countdown coroutine, because each startCountDown call replaces it.
     */
    private var job: Job? = null
    /**
     * Decodes the captcha response bytes into a Bitmap. A missing body or a failed call leaves
     * imageCodeBitmap unchanged.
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
                    val responseBody = response.body() ?: return
                    val bitmap = BitmapFactory.decodeStream(responseBody.byteStream())
                    imageCodeBitmap.value = bitmap
                }
            })
    }


    /**
     * Sends the map as JSON. userInfoData is filled only after the follow-up profile request
     * succeeds, and a null token ends the flow without any signal.
     */
    fun bindThirdParty(
        map: Map<String, Any>,
        userInfoData: MutableLiveData<UserInfoBean>
    ) {

        HttpClient.getInstance().createService(ApiService::class.java)
            .thirdPartyRegister(HttpClient.mapToJsonBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<TokenBean>() {
                override fun onSuccess(tokenBean: TokenBean?) {
                    if (tokenBean != null) {
                        // The token is stored before fetchUserInfo so that LoginManager holds it
                        // when the profile request is made.
                        LoginManager.token = tokenBean

                        fetchUserInfo(userInfoData)

                    }
                }
            })
    }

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
     * An HTTP 200 starts the countdown in livedata. Otherwise a toast shows the error body text
     * appended to the message, which reads "null" when there is no body.
     */
    fun requestSmsCode(body: RequestBody, livedata: MutableLiveData<Int>) {
        HttpClient.getInstance().createService(ApiService::class.java).sendSms(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>() {
                override fun onSuccess(t: Response<Void?>?) {
                    if (t != null && t.code() == 200) {
                        this@ThirdDataImprovementModel.startCountDown(livedata)
                    } else {
                        PermissionUtils.showToast(
                            BaseApplication.instance,
                            "获取验证码错误:${t?.errorBody()?.string()}"
                        )
                    }
                }
            })
    }


    /**
     * Emits 60 at once, then 59 down to 0 once per second. repeat captures 60 up front, so the
     * decrement inside does not cut the loop short.
     */
    fun startCountDown(countDown: MutableLiveData<Int>) {
        // Counts down from 60, updating once per second
        job = GlobalScope.launch(Dispatchers.Main) {
            var time = 60
            countDown.value = time
            repeat(time) {
                delay(1000)
                countDown.value = --time
            }
        }
    }
}
