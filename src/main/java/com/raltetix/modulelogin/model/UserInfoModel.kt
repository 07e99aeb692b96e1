package com.raltetix.modulelogin.model

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.request.HttpClient
import com.raltetix.request.UploadManager
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Requests of the account settings screen (UserInfoViewModel): profile, avatar, third-party
 * binding and deleting the account. Each success is written into the LiveData the caller passes.
 */
class UserInfoModel {

    private val apiService: ApiService
        get() = HttpClient.getInstance().createService(ApiService::class.java)

    /**
     * Platform codes 1, 2 and 4 are QQ, WeChat and Weibo; on success that flag of the user is set.
     */
    fun bindAccount(
        platformType: Int,
        accessToken: String,
        openId: String,
        appId: String,
        userInfoData: MutableLiveData<UserInfoBean>
    ) {
        val map = hashMapOf<String, Any>(
            "platformType" to platformType,
            "accessToken" to accessToken,
            "openId" to openId,
            "appId" to appId
        )
        apiService.bindThirdParty(HttpClient.mapToJsonBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>() {
                override fun onSuccess(t: Response<Void?>?) {
                    val userInfo = userInfoData.value
                    if (t == null || t.code() != 200 || userInfo == null) {
                        return
                    }
                    when (platformType) {
                        1 -> userInfo.isBoundQQ = true
                        2 -> userInfo.isBoundWeChat = true
                        4 -> userInfo.isBoundWeiBo = true
                    }
                    userInfoData.value = userInfo
                    ToastUtils.showToast(BaseApplication.instance, "绑定成功")
                }
            })
    }

    /**
     * The server replaces the whole profile, so the three fields are always sent together.
     */
    fun updateProfile(
        headImg: String,
        nickName: String,
        gender: Int,
        userInfoData: MutableLiveData<UserInfoBean>
    ) {
        val map = hashMapOf<String, Any>("headImage" to headImg, "nickName" to nickName, "gender" to gender)
        apiService.updateUserInfo(HttpClient.mapToJsonBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>() {
                override fun onSuccess(t: Response<Void?>?) {
                    val userInfo = userInfoData.value
                    if (t == null || t.code() != 200 || userInfo == null) {
                        return
                    }
                    userInfo.headImage = headImg
                    userInfo.nickName = nickName
                    userInfo.gender = gender
                    userInfoData.value = userInfo
                    ToastUtils.showToast(BaseApplication.instance, "修改用户信息成功")
                }
            })
    }

    /**
     * Sends the current avatar and nickname with the new gender; nothing is sent before the user
     * is known.
     */
    fun updateGender(gender: Int, userInfoData: MutableLiveData<UserInfoBean>) {
        val userInfo = userInfoData.value ?: return
        updateProfile(userInfo.headImage, userInfo.nickName, gender, userInfoData)
    }

    /**
     * DELETE app/members/logout; the response, whatever its code, goes to requestResult.
     */
    fun deleteAccount(requestResult: MutableLiveData<Response<Void?>>) {
        apiService.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>() {
                override fun onSuccess(t: Response<Void?>?) {
                    requestResult.value = t
                }
            })
    }

    /**
     * Uploads the picture at path, then saves its server path as the avatar.
     */
    fun uploadHeadImage(path: String, userInfoData: MutableLiveData<UserInfoBean>) {
        UploadManager().upload(path, object : UploadManager.OnUploadListener {
            override fun onCompletion(isSuccess: Boolean, imagePath: String) {
                val userInfo = userInfoData.value
                if (isSuccess && userInfo != null) {
                    updateProfile(imagePath, userInfo.nickName, userInfo.gender, userInfoData)
                }
            }

            override fun onProgress(progress: Double) {
            }
        })
    }
}
