/*
 * Holds login form state: two-way bound fields for phone and password, and LiveData for the
 * logged-in user, for errors and for state flags. Both login paths hand the userInfo LiveData to
 * AccountController, which makes the request; the password path also passes error.
 */
package com.raltetix.modulelogin.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.modulelogin.model.AccountController
import com.raltetix.request.bean.ErrorBean

class LoginViewModel : BaseViewModel() {
    private val accountController = AccountController()

    var mobileNum = ObservableField<String>()
    var password = ObservableField<String>()
    var userInfo = MutableLiveData<UserInfoBean>()
    var error = MutableLiveData<ErrorBean>()
    var loginState = MutableLiveData<Boolean>()
    var loading: MutableLiveData<Boolean>

    init {
        loading = MutableLiveData()
        // loading starts false, so the progress and agreement bindings read false until it
        // changes.
        loading.value = false
    }

    /**
     * Names the login bindings read: the account field, the logging-in state and the agreement
     * check (loading).
     */
    fun getAccount() = mobileNum

    fun getIsLogin() = loginState

    fun getLogining() = loginState

    fun getIsProgress() = loading

    fun isAgreeClause() = loading

    fun loginWithThirdParty(type: Int, accessToken: String, openId: String, appId: String) {
        accountController.loginByOpenId(type, accessToken, openId, appId, userInfo)
    }

    fun loginByPassword() {
        val map = HashMap<String, Any>()
        // Both fields must be set before this is called; an unset field throws here before any
        // request is made.
        map.put("mobilePhone", mobileNum.get()!!)
        map.put("password", password.get()!!)
        loginState.value = true
        accountController.login(map, userInfo, error)
    }
}
