/*
 * Wraps a location client in a process-wide singleton that takes one-shot fixes and hands each
 * result to a single stored callback. requestLocation stores the callback and calls startLocation.
 * startLocation tears down any previous client and builds a fresh one with high-accuracy,
 * single-shot, no-mock, no-cache options. The client reports through locationListener into
 * handleLocation. On success handleLocation logs a multi-line report, records the fix in
 * lastLocation and calls onLocationSuccess; on failure it logs the error, calls onLocationFailed
 * and shows a toast.
 */
package com.raltetix.core.manager

import callback.LocationCallback
import com.raltetix.core.R
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.commonutils.TimeUtil
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

class LocationManager private constructor() {
    private var locationClient: AMapLocationClient? = null
    private var clientOption: AMapLocationClientOption? = null
    /**
     * Written only on a successful fix, so it stays null until the first success and keeps the
     * previous good fix across later failures.
     */
    var lastLocation: AMapLocation? = null
        private set
    /**
     * Holds one callback at a time; each requestLocation replaces it and nothing clears it, so
     * results from any later start go to the last caller registered.
     */
    private var listener: LocationCallback? = null

    companion object {
        private var instance: LocationManager? = null

        /**
         * Double-checked lock on the class: the first caller creates the instance and every later
         * call returns that same object.
         */
        fun get(): LocationManager {
            if (instance == null) {
                synchronized(LocationManager::class) {
                    if (instance == null) {
                        instance = LocationManager()
                    }
                }
            }
            return this.instance!!
        }

        fun getInstance(): LocationManager = get()
    }

    /**
     * The callback is stored before the client starts so it is in place when the result arrives.
     */
    fun requestLocation(listener: LocationCallback) {
        this.listener = listener
        startLocation()
    }

    private fun handleLocation(location: AMapLocation) {
        // An error code of 0 is the success branch; any other code takes the failure path below.
        if (location.errorCode == 0) {
            val locationTypeLine =
                StringBuilder().append("定位类型    : ").append(location.locationType).append("\n")
            val longitudeLine =
                StringBuilder().append("经    度    : ").append(location.longitude).append("\n")
            val latitudeLine =
                StringBuilder().append("纬    度    : ").append(location.latitude).append("\n")
            val accuracyLine =
                StringBuilder().append("精    度    : ").append(location.accuracy)
                    .append("米").append("\n")
            val providerLine =
                StringBuilder().append("提供者      : ").append(location.provider).append("\n")
            val speedLine =
                StringBuilder().append("速    度    : ").append(location.speed)
                    .append("米/秒").append("\n")
            val bearingLine =
                StringBuilder().append("角    度    : ").append(location.bearing).append("\n")
            val satellitesLine =
                StringBuilder().append("星    数    : ").append(location.satellites).append("\n")
            val countryLine =
                StringBuilder().append("国    家    : ").append(location.country).append("\n")
            val provinceLine =
                StringBuilder().append("省          : ").append(location.province).append("\n")
            val cityLine =
                StringBuilder().append("市          : ").append(location.city).append("\n")
            val districtLine =
                StringBuilder().append("区          : ").append(location.district).append("\n")
            val cityCodeLine =
                StringBuilder().append("城市编码    : ").append(location.cityCode).append("\n")
            val adCodeLine =
                StringBuilder().append("区域码      : ").append(location.adCode).append("\n")
            val addressLine =
                StringBuilder().append("地    址    : ").append(location.address).append("\n")
            val poiNameLine =
                StringBuilder().append("信息点      : ").append(location.poiName).append("\n")
            val timeLine =
                StringBuilder().append("定位时间    : ")
                    .append(TimeUtil.formatTime(TimeUtil.DATE_TIME_FORMAT, location.time))
                    .append("\n")
            // Every other builder is appended onto locationTypeLine, so that first builder ends up
            // holding the whole report, which is logged after a success header.
            LogUtils.e(
                "定位成功" + "\n" + locationTypeLine.append(longitudeLine).append(latitudeLine).append(accuracyLine)
                    .append(providerLine).append(speedLine).append(bearingLine).append(satellitesLine)
                    .append(countryLine).append(provinceLine).append(cityLine).append(districtLine)
                    .append(cityCodeLine).append(adCodeLine).append(addressLine).append(poiNameLine)
                    .append(timeLine).toString()
            )
            // The fix is saved before the callback runs, so a callback that reads lastLocation
            // sees this same fix.
            this.lastLocation = location
            if (this.listener != null) {
                this.listener!!.onLocationSuccess(location)
            }
        } else {
            LogUtils.e("AMap.Location.onFailure code=" + location.errorCode + "  $" + location.errorInfo)
            val failText: String =
                BaseApplication.instance.resources.getString(R.string.location_fail)
            // The failure callback carries no location or error details; those go only to the log
            // and the toast.
            if (this.listener != null) {
                this.listener!!.onLocationFailed()
            }
            // Code 12 gets a fixed hint appended to the failure text; every other code appends the
            // SDK's own errorInfo instead.
            if (location.errorCode == 12) {
                PermissionUtils.showToast(
                    BaseApplication.instance,
                    failText + ",请检查定位权限或者GPS是否开启"
                )
            } else {
                PermissionUtils.showToast(
                    BaseApplication.instance,
                    failText + "," + location.errorInfo
                )
            }
        }
    }

    /**
     * Builds a new client and option on every call, first stopping and destroying the client
     * held before.
     */
    fun startLocation() {
        // The safe calls skip teardown on the first run, when no client exists yet; later runs
        // stop and destroy the old client before it is replaced.
        this.locationClient?.stopLocation()
        this.locationClient?.onDestroy()
        this.locationClient = AMapLocationClient(BaseApplication.instance)
        this.locationClient!!.setLocationListener(this.locationListener)
        this.clientOption = AMapLocationClientOption()
        this.clientOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        // With once-location set, the client delivers a single result, so each new fix needs
        // another startLocation call.
        this.clientOption!!.setOnceLocation(true)
        this.clientOption!!.setMockEnable(false)
        this.clientOption!!.setLocationCacheEnable(false)
        this.locationClient!!.setLocationOption(this.clientOption)
        this.locationClient!!.startLocation()
    }

    /**
     * Property initializers run at construction, so this listener exists before any startLocation
     * call even though it is declared below it.
     */
    private val locationListener: AMapLocationListener =
        AMapLocationListener { location -> handleLocation(location) }
}
