package com.raltetix.modulehome.model

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.bean.WeatherBean
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.utils.CityUtils
import com.raltetix.core.utils.Constants
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.HorizontalMenu
import com.raltetix.request.bean.MineSettingBean
import com.raltetix.request.bean.VerticalMenu
import com.raltetix.request.net.ResponseCallback
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Requests of the personal page: the signed-in user, sign-in with a third-party account, the
 * menus of the page and the weather of a city. Results go into the LiveData given.
 */
class HomeModel {

    private fun api() = HttpClient.getInstance().createService(ApiService::class.java)

    /** The signed-in user from the server; it also becomes LoginManager's user. */
    fun fetchUserInfo(userInfo: MutableLiveData<UserInfoBean>) {
        api().getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<UserInfoBean>() {
                override fun onSuccess(data: UserInfoBean?) {
                    if (data != null) {
                        LoginManager.userInfo = data
                        userInfo.value = data
                    }
                }
            })
    }

    fun loadUserInfo(userInfo: MutableLiveData<UserInfoBean>) = fetchUserInfo(userInfo)

    /**
     * Signs in with a QQ/WeChat/Weibo grant, then loads the user. HTTP 472 means the account still
     * needs its profile: the completion screen opens with the same grant.
     */
    fun loginWithToken(
        loginType: Int,
        accessToken: String,
        openId: String,
        appId: String,
        userInfo: MutableLiveData<UserInfoBean>
    ) {
        val body = HttpClient.mapToJsonBody(
            mapOf(
                "platformType" to loginType,
                "accessToken" to accessToken,
                "tenementId" to Constants.TENEMENT_ID,
                "openId" to openId,
                "appId" to appId
            )
        )
        api().thirdPartyLogin(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<TokenBean>() {
                override fun onSuccess(token: TokenBean?) {
                    if (token != null) {
                        // The token is stored first, so the user request goes out with it.
                        LoginManager.token = token
                        fetchUserInfo(userInfo)
                    }
                }

                override fun onFailure(e: Throwable?, isNetworkError: Boolean) {
                    super.onFailure(e, isNetworkError)
                    if (e is HttpException && e.code() == 472) {
                        ARouter.getInstance().build("/user/ThirdDataImprovementActivity")
                            .withString("openId", openId)
                            .withString("appId", appId)
                            .withString("accessToken", accessToken)
                            .withInt("platformType", loginType)
                            .navigation()
                    }
                }
            })
    }

    fun loadMenus(horizontalMenus: MutableLiveData<List<HorizontalMenu>>, verticalMenus: MutableLiveData<List<VerticalMenu>>) {
        api().getMinePage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<MineSettingBean>() {
                override fun onSuccess(data: MineSettingBean?) {
                    if (data != null) {
                        horizontalMenus.value = data.horizontalMenus
                        verticalMenus.value = data.verticalMenus
                    }
                }
            })
    }

    /** [city] is a city name; a name CityUtils does not know sends no request. */
    fun loadWeather(city: String, weather: MutableLiveData<WeatherBean>) {
        val cityCode = CityUtils.getCityCode(city).toIntOrNull() ?: return
        api().getWeather(cityCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<WeatherBean>() {
                override fun onSuccess(data: WeatherBean?) {
                    data?.let { weather.value = it }
                }
            })
    }
}
