package com.raltetix.core.manager

import android.app.Application
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import callback.LocationCallback
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.raltetix.core.utils.CityUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The app's side of locating: the location service (a device) answers the listener the app gave
 * it, here with the fixes a device would report.
 */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun fix(errorCode: Int, city: String = "", district: String = "") = AMapLocation("").apply {
        this.errorCode = errorCode
        this.city = city
        this.district = district
    }

    /** What the location service answers to the client that LocationManager started. */
    private fun answer(location: AMapLocation) {
        val listener = LocationManager::class.java.getDeclaredField("locationListener").apply { isAccessible = true }
        (listener.get(LocationManager.getInstance()) as AMapLocationListener).onLocationChanged(location)
    }

    private fun lastToast(): String {
        val view = ShadowToast.getLatestToast().view as ViewGroup
        return (0 until view.childCount).joinToString("") { (view.getChildAt(it) as TextView).text }
    }

    /**
     * C11: as the channel home asks for it, a fix reaches the caller (and is kept as the last one),
     * the city it names resolves to its region code; a failed fix tells the caller and the user, and
     * the city falls back to the default.
     */
    @Test
    fun fixReachesTheCallerAndResolvesToARegion() {
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        var city: String? = null
        val caller = object : LocationCallback {
            override fun onLocationSuccess(location: AMapLocation) {
                city = CityUtils.getSelectedCity(location.city + location.district)
            }

            override fun onLocationFailed() {
                city = CityUtils.getSelectedCity(null)
            }
        }

        LocationManager.getInstance().requestLocation(caller)
        val found = fix(0, "宁波")
        answer(found)
        assertEquals("宁波", city)
        assertSame(found, LocationManager.getInstance().lastLocation)
        assertEquals("330200", CityUtils.getCityCode(city!!))
        assertEquals("330106", CityUtils.getCityCode("西湖区"))

        LocationManager.getInstance().requestLocation(caller)
        answer(fix(12))
        assertEquals("杭州", city)
        assertEquals("定位失败,请检查定位权限或者GPS是否开启", lastToast())
        assertSame(found, LocationManager.getInstance().lastLocation)
        assertEquals("330100", CityUtils.getCityCode("火星"))
    }

    /** C11: the news home's locator hands a fix to its listener and keeps it for the column query. */
    @Test
    fun newsHomeLocatorKeepsTheFix() {
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        var got: AMapLocation? = null
        AMapLocationManager.getInstance().getLocation(object : com.raltetix.core.listener.LocationListener {
            override fun onLocation(location: AMapLocation) {
                got = location
            }

            override fun onFailure() {
                got = null
            }
        })
        val listener = AMapLocationManager::class.java.getDeclaredField("mLocationListener").apply { isAccessible = true }
        val found = fix(0, "杭州", "西湖区").apply { adCode = "330106" }
        (listener.get(AMapLocationManager.getInstance()) as AMapLocationListener).onLocationChanged(found)

        assertSame(found, got)
        assertEquals("330106", AMapLocationManager.getInstance().getLocation()?.adCode)
    }
}
