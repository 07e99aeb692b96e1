/*
 * Backs the home screen: HomeModel fills the user, menu and weather LiveData it is handed.
 * userInfo starts from LoginManager's cached user and feeds loginState and nickName through
 * MediatorLiveData, so any write to userInfo, from login or reload, updates the header.
 * Pull-to-refresh reloads the menus, and reloads the user only when a token is held.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.bean.WeatherBean
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulehome.model.HomeModel
import com.raltetix.request.bean.HorizontalMenu
import com.raltetix.request.bean.VerticalMenu
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class HomeViewModel : BaseViewModel() {

    private val model: HomeModel by lazy { HomeModel() }
    val horizontalMenus: MutableLiveData<List<HorizontalMenu>> = MutableLiveData()
    val verticalMenus: MutableLiveData<List<VerticalMenu>> = MutableLiveData()
    val userInfo: MutableLiveData<UserInfoBean> = MutableLiveData()
    val weather: MutableLiveData<WeatherBean> = MutableLiveData()
    val cityName: MutableLiveData<String> = MutableLiveData()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    // Header state the home binding reads: logged in while a user is held, and that user's name.
    val loginState = MediatorLiveData<Boolean>().apply { addSource(userInfo) { value = it != null } }
    val nickName = MediatorLiveData<String?>().apply { addSource(userInfo) { value = it?.nickName } }
    // No user data carries a VIP flag, so nothing sets this and the badge stays hidden.
    @JvmField val vipState = MutableLiveData<Boolean>()
    val refreshListener = OnRefreshListener {

        onRefresh(it)
    }

    private fun onRefresh(it: RefreshLayout) {
        // Without a token the user request is skipped, so a logged-out refresh only reloads menus.
        if (LoginManager.instance.token != null) {
            loadUserInfo()
        }
        loadMenus()
        // The indicator closes after 500 ms whether or not the requests have returned.
        it.finishRefresh(500)
    }

    init {
        // The mediators already list userInfo as a source here, so they pick up this value once
        // the binding observes them.
        userInfo.value = LoginManager.instance.userInfo
    }

    fun getOnRefreshListener() = refreshListener

    fun fetchUserInfo() {
        model.fetchUserInfo(userInfo)
    }

    fun loginWithToken(loginType: Int, accessToken: String, openId: String, appId: String) {
        // Whatever HomeModel writes into userInfo for this login reaches loginState and nickName.
        model.loginWithToken(loginType, accessToken, openId, appId, userInfo)
    }

    fun loadUserInfo() {
        model.loadUserInfo(userInfo)
    }

    fun loadMenus() {
        model.loadMenus(horizontalMenus, verticalMenus)
    }

    fun loadWeather(city: String) {
        model.loadWeather(city, weather)
    }
}
