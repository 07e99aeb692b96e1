/*
 * Keeps the signed-in user's settings in `userInfoData`, which is seeded from LoginManager when
 * the view model is built. Each upload, edit, bind or unbind call passes that same LiveData to the
 * model along with its arguments. Account cancellation reports through `response` instead. The
 * remaining functions turn stored values into display labels.
 */
package com.raltetix.modulelogin.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulelogin.model.UserSettingModel
import retrofit2.Response

class UserSettingViewModel : BaseViewModel() {

    private val controller: UserSettingModel by lazy {
        UserSettingModel()
    }

    val userInfoData = MutableLiveData<UserInfoBean>()

    /**
     * Receives the outcome of unsubscribeAccount. It is separate from `userInfoData` because that
     * call yields a bodiless response.
     */
    val response = MutableLiveData<Response<Void>>()

    /**
     * Setting the value at construction lets views show the cached user before any request runs.
     */
    init {
        userInfoData.value = LoginManager.getUserInfo()
    }

    fun uploadHeadImg(path: String) {
        controller.uploadHeadImg(path, userInfoData)
    }

    fun requestChangeUserInfo(headImg: String, nickName: String, gender: Int) {
        controller.requestChangeUserInfo(headImg, nickName, gender, userInfoData)
    }

    fun bindThirdAppTask(platform: Int, accessToken: String, openId: String, appId: String) {
        controller.bindThirdAppTask(platform, accessToken, openId, appId, userInfoData)
    }

    fun unBindThirdParty(platformType: Int) {
        controller.unBindThirdParty(platformType, userInfoData)
    }

    fun unsubscribeAccount() {
        controller.unsubscribeAccount(response)
    }

    /**
     * A null user, a null number and an empty number all give the bind prompt. The non-empty check
     * means the number is non-null wherever the `!!` runs.
     */
    fun isPhoneBind(): String = if (TextUtils.isEmpty(userInfoData.value?.mobilePhone)) {
        "立即绑定"
    } else {
        userInfoData.value?.mobilePhone!!
    }

    /**
     * Only codes 1, 2 and 3 have their own labels; any other code, such as 0, gets the fallback
     * label.
     */
    fun getSex(type: Int): String =
            when (type) {
                1 -> "男"
                2 -> "女"
                3 -> "保密"
                else -> "未设置"
            }

    /**
     * The QQ, Sina and WeChat helpers are identical. Each returns the bound label for true, or the
     * same bind prompt that isPhoneBind shows for an empty number.
     */
    fun isQQBind(isBind: Boolean) = if (isBind) "已绑定" else "立即绑定"

    fun isSinaBind(isBind: Boolean) = if (isBind) "已绑定" else "立即绑定"

    fun isWeChatBind(isBind: Boolean) = if (isBind) "已绑定" else "立即绑定"
}
