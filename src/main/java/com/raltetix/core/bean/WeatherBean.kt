/*
 * Holds one forecast: highest and lowest temperature plus a weather type string.
 */
package com.raltetix.core.bean

data class WeatherBean(val tempMax: Int, val tempMin: Int, val type: String)
