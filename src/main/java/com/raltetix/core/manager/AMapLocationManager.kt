/*
 * Runs a single high-accuracy location fix through the AMap SDK client and reports it to one
 * listener supplied by the caller. getLocation(listener) stores the listener and calls init, which
 * tears down any earlier client, builds a new one with once-only, mock-allowed, no-cache options,
 * and starts it. The SDK then calls mLocationListener: on error code 0 it logs the details, caches
 * the fix for getLocation() and calls onLocation; otherwise it calls onFailure and shows a toast.
 * getInstance hands every caller the same instance, so the stored listener and the last fix are
 * shared.
 */
package com.raltetix.core.manager

import com.raltetix.core.R
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.TimeUtil
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.listener.LocationListener
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

/**
 * 地图定位
 *
 *  注意： 使用此类同时要记得添加 AMap 相关权限
 */
class AMapLocationManager private constructor() {

    /**
     * Both are recreated on every init call; a previous client is stopped and destroyed first.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * Only the most recent listener passed to getLocation is kept; a new call replaces it, so an
     * earlier caller still waiting for a result no longer gets the callback.
     */
    private var locationListener: LocationListener? = null

    /**
     * Location.
     */
    private var mAMapLocation: AMapLocation? = null

    /**
     * 声明AMapLocationListener接口.
     */
    private val mLocationListener = AMapLocationListener { location ->
        if (location.errorCode == 0) {
            val sb = StringBuilder()
            sb.append("定位类型    : ").append(location.locationType).append("\n")
            sb.append("经    度    : ").append(location.longitude).append("\n")
            sb.append("纬    度    : ").append(location.latitude).append("\n")
            sb.append("精    度    : ").append(location.accuracy).append("米\n")
            sb.append("提供者      : ").append(location.provider).append("\n")

            sb.append("速    度    : ").append(location.speed).append("米/秒\n")
            sb.append("角    度    : ").append(location.bearing).append("\n")
            // 获取当前提供定位服务的卫星个数
            sb.append("星    数    : ").append(location.satellites).append("\n")
            sb.append("国    家    : ").append(location.country).append("\n")
            sb.append("省          : ").append(location.province).append("\n")
            sb.append("市          : ").append(location.city).append("\n")
            sb.append("区          : ").append(location.district).append("\n")
            sb.append("城市编码    : ").append(location.cityCode).append("\n")
            sb.append("区域码      : ").append(location.adCode).append("\n")
            sb.append("地    址    : ").append(location.address).append("\n")
            sb.append("信息点      : ").append(location.poiName).append("\n")
            //定位完成的时间
            sb.append("定位时间    : ").append(
                TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, location.time)
            ).append("\n")
            LogUtils.i("定位成功\n$sb")
            // Kept until the next successful fix; a failed fix leaves the previous value in place.
            mAMapLocation = location
            locationListener?.onLocation(location)
        } else {
            //定位失败
            LogUtils.i("AMap.Location.onFailure code=" + location.errorCode)
            val context = BaseApplication.instance
            val locationFail = context.resources.getString(R.string.location_fail)
            locationListener?.onFailure()
            ToastUtils.showToast(BaseApplication.instance, locationFail)
        }
    }

    /**
     * Calling init directly starts a fix that reports to whatever listener is already stored,
     * which may be none.
     */
    fun init() {
        //初始化client
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(BaseApplication.instance)
        // The listener is attached before startLocation, so the result of this fix is delivered to
        // mLocationListener.
        mLocationClient!!.setLocationListener(mLocationListener)
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置单次定位
        mLocationOption!!.isOnceLocation = true
        //允许模拟位置
        mLocationOption!!.isMockEnable = true
        //关闭缓存机制
        mLocationOption!!.isLocationCacheEnable = false
        //给定位客户端对象设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient!!.startLocation()
    }

    /**
     * 开始定位，结果通过 listener 回调.
     */
    fun getLocation(listener: LocationListener) {
        this.locationListener = listener
        init()
    }

    /**
     * Returns the last successful fix, or null until one has arrived; it does not start a new fix.
     */
    fun getLocation(): AMapLocation? {
        return mAMapLocation
    }

    companion object {

        private var manager: AMapLocationManager? = null

        /**
         * Lazy creation with a double check: the null check is repeated inside the lock, so a
         * thread that waited on the lock does not create a second instance.
         */
        fun getInstance(): AMapLocationManager {
            if (manager == null) {
                synchronized(AMapLocationManager::class) {
                    if (manager == null)
                        manager = AMapLocationManager()
                }
            }
            return manager!!
        }

    }
}
