/*
 * Holds the signed-in user for the profile and settings screens. userInfo is seeded from
 * LoginManager once at construction. Bind, profile, gender and avatar calls go to a lazily created
 * UserInfoModel, which writes the updated user back into userInfo. Account deletion reports
 * through requestResult instead. The text helpers turn codes and flags into display labels.
 */
package com.raltetix.modulelogin.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulelogin.model.UserInfoModel

import retrofit2.Response

class UserInfoViewModel : BaseViewModel() {
    /**
     * Created on first use, so a ViewModel that only shows labels never builds the model.
     */
    private val modelLazy: UserInfoModel by lazy { UserInfoModel() }
    val userInfo = MutableLiveData<UserInfoBean>()
    val requestResult = MutableLiveData<Response<Void?>>()

    /** The user, under the name the settings and nickname screens read. */
    val userInfoData: MutableLiveData<UserInfoBean>
        get() = userInfo

    init {
        // Read only once; later changes in LoginManager reach this screen only if the model writes
        // them into userInfo.
        userInfo.value = LoginManager.getUserInfo()
    }

    fun bindAccount(platformType: Int, accessToken: String, openId: String, appId: String) {
        modelLazy.bindAccount(platformType, accessToken, openId, appId, userInfo)
    }

    /**
     * Codes 1, 2 and 3 each get their own label; any other value, such as 0, falls to the "not
     * set" label.
     */
    fun getGenderText(gender: Int): String? {
        return when (gender) {
            1 -> "男"
            2 -> "女"
            3 -> "保密"
            else -> "未设置"
        }
    }

    // Shows the bound phone number, or the "bind now" prompt when none is set
    fun getMobilePhoneText(): String? {
        // isEmpty is true for both null and "", so a missing user or phone shows the prompt, and
        // the !! only runs once null is ruled out.
        return if (TextUtils.isEmpty(userInfo.value?.mobilePhone)) {
            "立即绑定"
        } else {
            userInfo.value?.mobilePhone!!
        }
    }

    /**
     * All four bind-text helpers return the same pair of labels and differ only by name.
     */
    fun getMobileBindText(hasBind: Boolean): String? {
        return if (hasBind) {
            "已绑定"
        } else {
            "立即绑定"
        }
    }

    fun getWechatBindText(hasBind: Boolean): String? {
        return if (hasBind) {
            "已绑定"
        } else {
            "立即绑定"
        }
    }

    fun getWeiboBindText(hasBind: Boolean): String? {
        return if (hasBind) {
            "已绑定"
        } else {
            "立即绑定"
        }
    }

    fun getQqBindText(hasBind: Boolean): String? {
        return if (hasBind){
            "已绑定"
        } else{
            "立即绑定"
        }
    }

    fun updateProfile(headImg: String, nickName: String, gender: Int) {
        modelLazy.updateProfile(headImg, nickName, gender, userInfo)
    }

    fun updateGender(gender: Int) {
        modelLazy.updateGender(gender, userInfo)
    }

    fun deleteAccount() {
        // The outcome goes to requestResult; userInfo is left as it was.
        modelLazy.deleteAccount(requestResult)
    }

    fun uploadHeadImage(path: String) {
        modelLazy.uploadHeadImage(path, userInfo)
    }
}
