/*
 * Backs the personal center screen, where menus, user info, weather, location and sign-in state
 * each live in a LiveData field. Each request method passes the matching LiveData to MineModel,
 * which fills it. userInfo starts from locally stored login data and is later updated by refresh,
 * third-party login and sign-in calls.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.bean.WeatherBean
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulehome.model.MineModel
import com.raltetix.request.bean.HorizontalMenu
import com.raltetix.request.bean.VerticalMenu
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MineViewModel : BaseViewModel() {

    /**
     * 数据操作仓库层类对象
     */
    private val controller: MineModel by lazy { MineModel() }

    /**
     * 个人中心 接口请求数据
     */
    val horizontalMenus = MutableLiveData<List<HorizontalMenu>>()
    val verticalMenus = MutableLiveData<List<VerticalMenu>>()

    /**
     * 个人中心 顶部用户、积分、天气 信息
     */
    val userInfo = MutableLiveData<UserInfoBean>()
    val weatherData = MutableLiveData<WeatherBean>()
    val location = MutableLiveData<String>()

    /**
     * 签到成功状态 true false
     */
    val isSignin = MutableLiveData<Boolean>()

    // 初始化时获取本地用户信息
    init {
        // Shows the stored user at once, before any network request returns.
        userInfo.value = LoginManager.getUserInfo()
    }

    /**
     * 下拉刷新 刷新用户信息
     */
    val onRefreshListener = object : OnRefreshListener {
        // Reloads the user only when a token exists; the refresh indicator is closed after 500 ms
        // either way.
        override fun onRefresh(it: RefreshLayout) {
            // 判断是否已经登录
            if (LoginManager.getToken() != null) {
                requestUserInfo()
            }
            // 结束刷新
            it.finishRefresh(500)
        }
    }

    /**
     * 获取个人中心 菜单数据
     */
    fun requestMineSetting(pageId: Int) {
        // One request fills both the horizontal and the vertical menu lists.
        controller.requestMineSetting(pageId, horizontalMenus, verticalMenus)
    }

    /**
     * 获取当前天气数据
     */
    fun requestWeather(city: String) {
        controller.requestWeather(city, weatherData)
    }

    /**
     * 第三方登录
     */
    fun checkThreePlatTask(
        platformType: Int,
        accessToken: String,
        openId: String,
        appId: String
    ) {
        // The login result is delivered into userInfo.
        controller.checkThreePlatTask(platformType, accessToken, openId, appId, userInfo)
    }

    /**
     * 签到
     */
    fun signin() {
        // Sign-in is given userInfo, so its result reaches the screen through that LiveData.
        controller.requestSignin(userInfo)
    }

    /**
     * 刷新用户信息
     */
    fun requestUserInfo() {
        controller.getUserInfo(userInfo)
    }
}
