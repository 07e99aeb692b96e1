package com.raltetix.modulehome

import android.Manifest
import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import com.raltetix.core.bean.CityCodeBean
import com.raltetix.modulehome.activity.SwitchWeatherCityActivity
import com.raltetix.testing.startMain
import com.raltetix.testing.saveServerConfig
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherCityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    /**
     * H12: tapping the home top bar's city opens the city list for result 1001; a tapped city comes back as "RESULT_CITY",
     * and Main's top bar then shows it with its weather from the server.
     */
    @Test
    fun cityListReturnsTheTappedCity() {
        saveServerConfig()
        val main = startMain()
        assertEquals("杭州", main.findViewById<TextView>(R.id.tv_city).text.toString())

        main.findViewById<TextView>(R.id.tv_city).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(SwitchWeatherCityActivity::class.java.name, request.intent.component!!.className)
        assertEquals(1001, request.requestCode)
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val cities = Robolectric.buildActivity(SwitchWeatherCityActivity::class.java, request.intent).setup().get()
        val list = cities.findViewById<ListView>(R.id.city_list)
        val position = (1 until list.adapter.count).first { (list.adapter.getItem(it) as CityCodeBean).name == "宁波" }
        list.adapter.getView(position, null, list).findViewById<TextView>(R.id.city_name).performClick()

        assertTrue(cities.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(cities).resultCode)
        assertEquals("宁波", shadowOf(cities).resultIntent.getStringExtra("RESULT_CITY"))

        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(cities).resultIntent)
        awaitMain { main.findViewById<TextView>(R.id.tv_weather).text.toString() == "20℃~27℃" } // 330200 in the seed
        assertEquals("宁波", main.findViewById<TextView>(R.id.tv_city).text.toString())
    }
}
