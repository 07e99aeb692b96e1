/*
 * Holds app-level state for the home module: a fetched ConfigBean, the selected tab index and a
 * fragment list, plus a one-way device report. reportDeviceInfo gathers device and app facts into
 * an ordered map and posts it as a JSON body, ignoring the reply. loadConfig fetches the config on
 * an IO thread and publishes it on the main thread. currentIndex starts at 0, and fragments is
 * only a holder that other code fills.
 */
package com.raltetix.modulehome.viewmodel

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.commonutils.AppVersion
import com.raltetix.core.commonutils.DeviceUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.core.utils.Constants
import com.raltetix.request.HttpClient
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppConfigViewModel : BaseViewModel() {
    /**
     * Set only by loadConfig's success callback on the main thread, so it has no value until the
     * first fetch succeeds.
     */
    val config: MutableLiveData<ConfigBean> = MutableLiveData<ConfigBean>()
    val currentIndex: MutableLiveData<Int> = MutableLiveData<Int>()
    val fragments: MutableLiveData<List<Fragment>> = MutableLiveData<List<Fragment>>()

    init {
        currentIndex.value = 0
    }

    fun reportDeviceInfo() {
        // A LinkedHashMap keeps keys in insertion order, so the logged string and the JSON body
        // list the fields in the order they are written here.
        val parameters: MutableMap<String, Any?> = LinkedHashMap()
        parameters.put("tenementId", Constants.TENANTID)
        parameters.put("mobileType", 2)
        val osVer: String? = Build.VERSION.RELEASE
        parameters.put("osVer", osVer)
        parameters.put("appName", AppVersion.getAppName(BaseApplication.instance))
        parameters.put("appVer", AppVersion.getVersionName(BaseApplication.instance))
        parameters.put("uuid", DeviceUtils.getUniqueID(BaseApplication.instance))
        // Width and height are joined with an asterisk; for example, 1080 and 2340 give
        // "1080*2340".
        parameters.put("screenPoint", ScreenUtils.getScreenWidth(BaseApplication.instance).toString() + "*" + ScreenUtils.getScreenHeight(BaseApplication.instance))
        val operatorType: Int = DeviceUtils.getOperatorType(BaseApplication.instance)
        // Codes 1 to 3 map to fixed carrier names, and any other code sends an empty string.
        when (operatorType) {
            1 -> parameters.put("operator", "中国移动")
            2 -> parameters.put("operator", "中国联通")
            3 -> parameters.put("operator", "中国电信")
            else -> parameters.put("operator", "")
        }
        parameters.put("mobilePhone", "")
        parameters.put("regionsCode", "")
        LogUtils.log(parameters.toString())
        // Both subscribing and observing happen on IO because nothing here touches the UI;
        // subscribe() with no observer ignores the response.
        HttpClient.getInstance().createService(ApiService::class.java).registerAppUser(HttpClient.Companion.mapToJsonBody(parameters)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe()
    }

    fun loadConfig() {
        HttpClient.getInstance().createService(ApiService::class.java).getAppConfigs(Constants.TENANTID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<ConfigBean>() {
            override fun onSuccess(data: ConfigBean) {
                config.value = data
            }

            // Defers entirely to the base callback, so config keeps its previous value on failure.
            public override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }
}
