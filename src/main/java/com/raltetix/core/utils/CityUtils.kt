/*
 * Holds a lazily loaded, process-wide list of city codes read from a bundled JSON asset, and maps
 * weather descriptions to drawables. loadCityList fills the shared cityList once, and getCityList
 * hands out that same mutable list. getCityCode loads the list on demand before searching it by
 * name. getSelectedCity decides which city name to use, preferring a cached user choice.
 */
package com.raltetix.core.utils

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.raltetix.core.R
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.CityCodeBean
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.core.commonutils.LogUtils
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Collections

object CityUtils {

    /**
     * Shared cache. getCityList returns this instance itself, so anything loadCityList adds is
     * visible to every earlier caller.
     */
    private val cityList = ArrayList<CityCodeBean>()

    /**
     * The cached selection wins over the argument. The argument is used only when nothing is
     * cached, and a fixed default name only when both are empty. Example: with an empty cache,
     * city "X" gives "X"; with "Y" cached, the result is "Y" whatever is passed.
     */
    fun getSelectedCity(city: String?): String {
        var selectedKey = city
        val cityName = CacheStore().getString("KEY_CACHE_SELECT_CITY")
        if (!TextUtils.isEmpty(cityName)) {
            selectedKey = cityName
        } else if (TextUtils.isEmpty(selectedKey)) {
            selectedKey = "杭州"
        }
        return selectedKey!!
    }

    fun getCityCode(name: String): String {
        // This local refers to the same list object, so loading into it below lets the forEach see
        // the data without reading the asset again.
        val cityList = getCityList()
        if (cityList.isEmpty())
            loadCityList(BaseApplication.instance)
        // Checks each entry and then its children, and returns the first code whose name matches
        // exactly. A name found nowhere falls back to a fixed code.
        cityList.forEach { data ->
            if (data.name == name) {
                return data.code
            }
            data.children.forEach { child ->
                if (child.name == name) {
                    return child.code
                }
            }
        }
        return "330100"
    }

    fun getCityList(): ArrayList<CityCodeBean> {
        return cityList
    }

    /**
     * Returns the cached list at once when it is already filled. Returns null when the asset
     * cannot be read.
     */
    fun loadCityList(context: Context): List<CityCodeBean>? {
        try {
            if (cityList.isNotEmpty())
                return cityList
            val startTime = System.currentTimeMillis()
            val isr = InputStreamReader(context.assets.open("regions.json"), "UTF-8")
            val br = BufferedReader(isr)
            var line: String?
            val builder = StringBuilder()
            // Lines are joined without separators, which JSON parsing tolerates.
            while (br.readLine().also { line = it } != null) {
                builder.append(line)
            }
            br.close()
            isr.close()
            // Only each top-level entry's children are kept, so the stored list is flattened one
            // level down.
            Gson().fromJson(builder.toString(), Array<CityCodeBean>::class.java).forEach {
                getCityList().addAll(it.children)
            }
            // The list is sorted once here with CityComparator, so every later caller sees it in
            // that order.
            Collections.sort(cityList, CityComparator())
            LogUtils.i(
                "CityUtils.getCityList cityList.size=" +
                        "${cityList.size} ,time=${System.currentTimeMillis() - startTime} fitstItem=${cityList[0].name}"
            )
            return cityList

        } catch (e: IOException) {
        }
        return null
    }

    /**
     * 设置天气信息到Imageview
     */
    fun setWeatherIcon(imageView: ImageView, weather: String) {

        // An unrecognised description leaves the ImageView's current image unchanged.
        when (weather) {
            "晴" -> imageView.setImageResource(R.drawable.weather_sunny)
            "中雨" -> imageView.setImageResource(R.drawable.weather_moderate_rain)
            "中雪" -> imageView.setImageResource(R.drawable.weather_moderate_snow)
            "台风" -> imageView.setImageResource(R.drawable.weather_typhoon)
            "多云" -> imageView.setImageResource(R.drawable.weather_cloudy)
            "大雨" -> imageView.setImageResource(R.drawable.weather_heavy_rain)
            "大雪" -> imageView.setImageResource(R.drawable.weather_heavy_snow)
            "小雨" -> imageView.setImageResource(R.drawable.weather_light_rain)
            "小雪" -> imageView.setImageResource(R.drawable.weather_light_snow)
            "暴雨" -> imageView.setImageResource(R.drawable.weather_storm_rain)
            "暴雪" -> imageView.setImageResource(R.drawable.weather_storm_snow)
            "阴天" -> imageView.setImageResource(R.drawable.weather_overcast)
            "阵雨" -> imageView.setImageResource(R.drawable.weather_shower_rain)
            "雾霾" -> imageView.setImageResource(R.drawable.weather_haze)
            "雨夹雪" -> imageView.setImageResource(R.drawable.weather_sleet)
            "雷阵雨" -> imageView.setImageResource(R.drawable.weather_thunder_shower)

        }
    }

    fun setWeatherIconOrDefault(imageView: ImageView, weather: String?) {
        // Differs from setWeatherIcon in two ways. It uses the alternate drawables for several
        // descriptions, and it shows the sunny icon for null or unknown input.
        when (weather) {
            "晴" -> imageView.setImageResource(R.drawable.weather_sunny)
            "中雨" -> imageView.setImageResource(R.drawable.weather_moderate_rain_alt)
            "中雪" -> imageView.setImageResource(R.drawable.weather_moderate_snow_alt)
            "台风" -> imageView.setImageResource(R.drawable.weather_typhoon_alt)
            "多云" -> imageView.setImageResource(R.drawable.weather_cloudy)
            "大雨" -> imageView.setImageResource(R.drawable.weather_heavy_rain_alt)
            "大雪" -> imageView.setImageResource(R.drawable.weather_heavy_snow_alt)
            "小雨" -> imageView.setImageResource(R.drawable.weather_light_rain_alt)
            "小雪" -> imageView.setImageResource(R.drawable.weather_light_snow_alt)
            "暴雨" -> imageView.setImageResource(R.drawable.weather_storm_rain_alt)
            "暴雪" -> imageView.setImageResource(R.drawable.weather_storm_snow_alt)
            "阴天" -> imageView.setImageResource(R.drawable.weather_overcast)
            "阵雨" -> imageView.setImageResource(R.drawable.weather_shower_rain_alt)
            "雾霾" -> imageView.setImageResource(R.drawable.weather_haze_alt)
            "雨夹雪" -> imageView.setImageResource(R.drawable.weather_sleet_alt)
            "雷阵雨" -> imageView.setImageResource(R.drawable.weather_thunder_shower_alt)
            else -> imageView.setImageResource(R.drawable.weather_sunny)
        }
    }
}
