package com.raltetix.core.utils

/**
 * A point in degrees.
 */
data class LatLng(val latitude: Double, val longitude: Double)
