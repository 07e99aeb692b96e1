/*
 * Holds the bottom navigation position and fragment list for the main screen, and reports device
 * details to the server. postDeviceInfo gathers tenant, OS, app, id, screen and carrier fields
 * into a map, then posts it as a request body without reading the response.
 */
package com.raltetix.modulehome.viewmodel

import android.annotation.SuppressLint
import android.os.Build

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.commonutils.AppUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.core.commonutils.SystemInfo
import com.raltetix.core.utils.Constants
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.service.ApiService

import io.reactivex.schedulers.Schedulers

import java.util.LinkedHashMap

class MainViewModel : BaseViewModel() {

    val bottomItemPos = MutableLiveData<Int>()

    val fragmentList = MutableLiveData<List<Fragment>>()


    @SuppressLint("CheckResult")
    fun postDeviceInfo() {
        // LinkedHashMap keeps keys in insertion order, so the logged map and the request body list
        // fields in the order they were added.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["tenementId"] = Constants.Tenement_ID
        params["mobileType"] = 2
        params["osVer"] = Build.VERSION.RELEASE // 安卓系统版本
        params["appName"] = AppUtils.getAppName(BaseApplication.instance)
        params["appVer"] = AppUtils.getVersionName(BaseApplication.instance)
        params["uuid"] = SystemInfo.getUniqueID(BaseApplication.instance)
        // Height comes first, so a 2340 by 1080 screen gives "2340*1080".
        params["screenPoint"] =
            ScreenUtils.getScreenHeight(BaseApplication.instance).toString() + "*" +
                    ScreenUtils.getScreenWidth(BaseApplication.instance)
        val operatorId = SystemInfo.getCellularOperatorType(BaseApplication.instance)
        // Codes 1 to 3 map to fixed carrier names; any other code sends an empty string.
        when (operatorId) {
            1 -> params["operator"] = "中国移动"
            2 -> params["operator"] = "中国联通"
            3 -> params["operator"] = "中国电信"
            else -> params["operator"] = ""
        }
        params["mobilePhone"] = ""
        params["regionsCode"] = ""
        LogUtils.d(params.toString())
        // Subscribes with no observer on io threads, so the response is not read here; CheckResult
        // is suppressed because the returned Disposable is ignored.
        RetrofitFactory.getInstance()
            .createApi(ApiService::class.java)
            .postDeviceInfo(RetrofitFactory.conversionBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe()
    }


}
