/*
 * Loads the startup data for the guide flow: navigation items, the global config and the tenement
 * config. It also reports device details and refreshes the login token. Each loader subscribes on
 * the io scheduler and delivers to caller-supplied LiveData on the main thread. Results are
 * persisted in ACache, which lets the navigator and global config loaders serve cached data. The
 * global config path retries through callBackGlobal and keeps a retry count on this instance, so
 * retries are limited per controller, not per call.
 */
package com.raltetix.moduleguide.model

import android.os.Build
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.commonutils.AppUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.core.commonutils.SystemInfo
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.utils.Constants
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.AppNavigatorsItem
import com.raltetix.request.bean.ErrorBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

class GuideController {
    /**
     * Counts the retries of requestGlobal and is never reset. The check (>3) runs before the
     * increment, so retries go out at counts 0 to 3. That gives one request plus four retries,
     * five in total, before the error is posted.
     */
    private var resetRequestGlobalNum = 0
    fun requestGuide(navigatorsLiveData: MutableLiveData<List<AppNavigatorsItem>>) {
        val acache = ACache()
        val navigators = acache.getString("KEY_CACHE_NAVIGATORS")
        var hasCache = false
        if (!TextUtils.isEmpty(navigators)) {
            // A cached list from an earlier success is posted at once, before the network answers.
            val data = Gson().fromJson(
                navigators,
                Array<AppNavigatorsItem>::class.java
            )
            navigatorsLiveData.value = data.toMutableList()
            hasCache = true
        }
        // LinkedHashMap keeps the parameters in insertion order.
        val param: MutableMap<String, Int> = LinkedHashMap()
        param["tenementId"] = Constants.Tenement_ID
        param["width"] = ScreenUtils.getScreenWidth(BaseApplication.instance)
        param["height"] = ScreenUtils.getScreenHeight(BaseApplication.instance)
        RetrofitFactory.getInstance().createApi(ApiService::class.java).getNavigators(param)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseObserver<List<AppNavigatorsItem>>() {
                // A null body leaves both the LiveData and the cache unchanged.
                override fun onSuccees(appNavigatorsItems: List<AppNavigatorsItem>?) {
                    if (appNavigatorsItems != null) {
                        // Once the cache has been shown, the fresh list is not posted; it only
                        // refreshes the cache for the next call.
                        if (!hasCache) {
                            navigatorsLiveData.value = appNavigatorsItems
                        }
                        acache.put("KEY_CACHE_NAVIGATORS", Gson().toJson(appNavigatorsItems))
                    }
                }
            })
    }

    fun requestGlobal(
        configBeanMutableLiveData: MutableLiveData<ConfigBean>,
        errorInfo: MutableLiveData<ErrorBean>
    ) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .globalConfig(Constants.Tenement_ID)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseObserver<ConfigBean>() {
                // Both success and error go through callBackGlobal, so a null body takes the same
                // fallback path as a failure.
                override fun onSuccees(ConfigBean: ConfigBean?) {
                    callBackGlobal(ConfigBean, configBeanMutableLiveData, errorInfo)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    callBackGlobal(null, configBeanMutableLiveData, errorInfo)
                }
            })
    }

    fun callBackGlobal(
        configBean: ConfigBean?,
        configBeanMutableLiveData: MutableLiveData<ConfigBean>,
        errorInfo: MutableLiveData<ErrorBean>
    ) {
        val aCache = ACache()
        // A fresh config is posted, loaded into GlobalConfig and cached for later fallback.
        if (configBean != null) {
            configBeanMutableLiveData.value = configBean
            GlobalConfig.init(configBean)
            aCache.put("KEY_CACHE_GLOBAL_CONFIG", configBean)
        } else {
            val any = aCache.getAsObject("KEY_CACHE_GLOBAL_CONFIG")
            // The cached object is used only if it is a ConfigBean; anything else counts as no
            // cache.
            if (any != null && any is ConfigBean) {
                configBeanMutableLiveData.value = any
                GlobalConfig.init(any)
            } else {
                // Example: with no cache, failures at counts 0, 1, 2 and 3 each retry, and the
                // fifth failure, at count 4, posts the error and stops.
                if (resetRequestGlobalNum > 3) {
                    errorInfo.value = ErrorBean("初始化失败", false)
                    return
                }
                requestGlobal(configBeanMutableLiveData, errorInfo)
                // The count rises right after the retry is issued. It is already raised before
                // that retry's result arrives, since the result comes back asynchronously.
                resetRequestGlobalNum++
            }
        }
    }

    /**
     * There is no cache fallback here: a failure or a null body leaves the LiveData unset, and the
     * stored config is only written.
     */
    fun requestTenement(tenementConfigLiveData: MutableLiveData<TenementConfig>) {
        val aCache = ACache()
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getTenementConfig(Constants.Tenement_ID)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseObserver<TenementConfig>() {
                override fun onSuccees(tenementConfig: TenementConfig?) {
                    if (tenementConfig != null) {
                        tenementConfigLiveData.value = tenementConfig
                        GlobalConfig.initTenement(tenementConfig)
                        aCache.put("KEY_CACHE_TENEMENT_CONFIG", tenementConfig)

                    }
                }
            })
    }

    /**
     * Builds the device report and sends it with no observer, so the response is not handled.
     */
    fun postDeviceInfo() {
        val deviceMap: MutableMap<String, Any> = LinkedHashMap()
        deviceMap["tenementId"] = Constants.Tenement_ID
        deviceMap["mobileType"] = 2
        deviceMap["osVer"] = Build.VERSION.RELEASE
        deviceMap["appName"] = AppUtils.getAppName(BaseApplication.instance)
        deviceMap["appVer"] = AppUtils.getVersionName(BaseApplication.instance)
        deviceMap["uuid"] = SystemInfo.getUniqueID(BaseApplication.instance)
        // Formatted as height*width, for example 1920*1080.
        deviceMap["screenPoint"] =
            ScreenUtils.getScreenHeight(BaseApplication.instance).toString() + "*" + ScreenUtils.getScreenWidth(
                BaseApplication.instance
            )
        // The operator types 1, 2 and 3 map to carrier names; any other value sends an empty
        // string.
        when (SystemInfo.getCellularOperatorType(BaseApplication.instance)) {
            1 -> {
                deviceMap["operator"] = "中国移动"
            }
            2 -> {
                deviceMap["operator"] = "中国联通"
            }
            3 -> {
                deviceMap["operator"] = "中国电信"
            }
            else -> {
                deviceMap["operator"] = ""
            }
        }
        deviceMap["mobilePhone"] = SystemInfo.getPhoneNumber(BaseApplication.instance)
        deviceMap["regionsCode"] = ""
        LogUtils.d(deviceMap.toString())
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .postDeviceInfo(RetrofitFactory.conversionBody(deviceMap))
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe()

    }

    @Throws(JSONException::class)
    fun refreshToken() {
        val jsonObject1 = JSONObject()
        // A stored token is required; the !! throws if getToken returns null.
        jsonObject1.put("refreshToken", LoginManager.getToken()!!.refreshToken)
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .postRefreshToken(RetrofitFactory.conversionBody(jsonObject1.toString()))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TokenBean>() {
                override fun onSuccees(tokenBean: TokenBean?) {
                    if (tokenBean != null) {
                        // The new token replaces the stored one; a null body keeps the old token.
                        LoginManager.token = tokenBean
                    }
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    super.onFailure(e, isNetWorkError)
                    // Only HTTP 471 clears the login state; other failures leave the stored token
                    // as it is.
                    if (e is HttpException) {
                        if (e.code() == 471) {
                            //用户登录信息失效
                            LoginManager.cleanAll()
                        }

                    }
                }
            })
    }
}
