/*
 * Backs the "mine" screen with network calls for menu settings, weather, third-party login, user
 * info and sign-in. Each call runs on the io scheduler and delivers its result on the main thread.
 * The methods chain into one another: a successful third-party login stores the token in
 * LoginManager and then calls getUserInfo. A successful sign-in shows a toast and calls
 * getUserInfo too. So LoginManager.token and LoginManager.userInfo are shared state written here,
 * and the caller's LiveData is only updated after the chained request succeeds.
 */
package com.raltetix.modulehome.model

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.bean.WeatherBean
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.utils.CityUtils
import com.raltetix.core.utils.Constants
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.HorizontalMenu
import com.raltetix.request.bean.MineSettingBean
import com.raltetix.request.bean.VerticalMenu
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Response

class MineModel {
    /**
     * One request fills two LiveData objects from the same MineSettingBean.
     */
    fun requestMineSetting(
        pageId: Int,
        horizontalMenus: MutableLiveData<List<HorizontalMenu>>,
        verticalMenus: MutableLiveData<List<VerticalMenu>>
    ) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getMineSetting(pageId, Constants.Tenement_ID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MineSettingBean?>() {
                override fun onSuccees(data: MineSettingBean?) {
                    // A null body leaves both menu lists at their previous values rather than
                    // clearing them.
                    if (data != null) {
                        horizontalMenus.value = data.horizontalMenus
                        verticalMenus.value = data.verticalMenus
                    }
                }
            })
    }

    fun requestWeather(city: String, liveData: MutableLiveData<WeatherBean>) {
        // The city name is turned into a numeric code on the calling thread, before the request is
        // built.
        val cityCode: Int = CityUtils.getCityCode(city).toInt()
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getWeather(cityCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<WeatherBean?>() {
                override fun onSuccees(data: WeatherBean?) {
                    liveData.value = data
                }
            })
    }

    /**
     * Sends the third-party credentials as a JSON body. On success it chains to getUserInfo. On
     * HTTP 472 it opens the profile-completion screen with the same credentials.
     */
    fun checkThreePlatTask(
        platformType: Int,
        accessToken: String,
        openId: String,
        appId: String,
        userInfoData: MutableLiveData<UserInfoBean>
    ) {
        // Keys here are the field names the request body is sent with; conversionBody turns the
        // map into the request body.
        val maps: MutableMap<String, Any> = HashMap()
        maps["platformType"] = platformType
        maps["accessToken"] = accessToken
        maps["tenementId"] = Constants.Tenement_ID
        maps["openId"] = openId
        maps["appId"] = appId

        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .postThirdPartyLogin(RetrofitFactory.conversionBody(maps))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TokenBean?>() {
                override fun onSuccees(data: TokenBean?) {
                    // The token is stored before getUserInfo starts, so the user-info request runs
                    // after login state is set; a null token body ends the chain with userInfoData
                    // untouched.
                    if (data != null) {
                        LoginManager.token = data
                        getUserInfo(userInfoData)
                    }
                }

                override fun onFailure(e: Throwable?, isNetWorkError: Boolean) {
                    // The base failure handling runs first for every error, and the 472 case is
                    // handled in addition to it.
                    super.onFailure(e, isNetWorkError)
                    // 472: the third-party account still needs its profile completed
                    if (e is HttpException && e.code() == 472) {
                        // Passes every credential on, so the improvement screen can finish the
                        // third-party login without asking for them again.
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
     * LoginManager is updated before the LiveData, so observers reading the manager see the new
     * data.
     */
    fun getUserInfo(userInfo: MutableLiveData<UserInfoBean>) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserInfoBean?>() {
                override fun onSuccees(data: UserInfoBean?) {
                    if (data != null) {
                        LoginManager.userInfo = data

                        userInfo.value = data

                    }
                }
            })
    }

    /**
     * The sign-in response has no body to use; success is taken from onSuccees being called, and
     * the user info is then reloaded.
     */
    fun requestSignin(userInfo: MutableLiveData<UserInfoBean>) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .postSignin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                override fun onSuccees(data: Response<Void>) {
                    ToastUtils.showToast(BaseApplication.instance, "签到成功")
                    // Reuses getUserInfo so the refreshed user is written to both LoginManager and
                    // the caller's LiveData.
                    getUserInfo(userInfo)
                }
            })
    }
}
