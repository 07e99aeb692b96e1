/*
 * Receives AMapLocationManager results: onLocation for error code 0, otherwise onFailure.
 */
package com.raltetix.core.listener

import com.amap.api.location.AMapLocation

interface LocationListener {
    fun onLocation(location: AMapLocation)
    fun onFailure()
}
