package com.raltetix.modulehome

import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import app.api.ApiService
import com.raltetix.core.utils.AppCache
import com.raltetix.core.utils.Constants
import com.raltetix.modulehome.activity.MainActivity
import com.raltetix.modulehome.activity.SwitchWeatherCityActivity
import com.raltetix.request.HttpClient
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
     * H12: the home top bar shows the server's weather for the city; tapping the city opens the
     * city list for result 1001, and a tapped city comes back as "RESULT_CITY".
     */
    @Test
    fun topBarShowsWeatherAndTheCityListReturnsACity() {
        AppCache.saveConfig(
            HttpClient.getInstance().createService(ApiService::class.java)
                .getAppConfigs(Constants.TENANTID).blockingFirst()
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val weather = { main.findViewById<TextView>(R.id.tv_weather).text.toString() }
        awaitMain { weather().isNotEmpty() }
        assertEquals("杭州", main.findViewById<TextView>(R.id.tv_city).text.toString())
        assertEquals("19℃~28℃", weather())

        main.findViewById<TextView>(R.id.tv_city).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(SwitchWeatherCityActivity::class.java.name, request.intent.component!!.className)
        assertEquals(1001, request.requestCode)
        val cities = Robolectric.buildActivity(SwitchWeatherCityActivity::class.java, request.intent).setup().get()
        val list = cities.findViewById<ListView>(R.id.city_list)
        list.layout(0, 0, 1080, 4000)
        val row = list.getChildAt(1).findViewById<TextView>(R.id.city_name)
        val city = row.text.toString()
        row.performClick()

        assertTrue(cities.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(cities).resultCode)
        assertEquals(city, shadowOf(cities).resultIntent.getStringExtra("RESULT_CITY"))
    }
}
