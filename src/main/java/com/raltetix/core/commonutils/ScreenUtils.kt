package com.raltetix.core.commonutils

import android.content.Context
import android.content.res.Resources

/**
 * Screen sizes in pixels. A null context falls back to the system resources, which describe the
 * same display.
 */
object ScreenUtils {
    private fun resources(context: Context?): Resources = context?.resources ?: Resources.getSystem()

    fun getScreenWidth(context: Context?): Int = resources(context).displayMetrics.widthPixels

    fun getScreenHeight(context: Context?): Int = resources(context).displayMetrics.heightPixels

    /**
     * Reads the platform's status_bar_height dimension; 0 when the platform has none.
     */
    fun getStatusBarHeight(context: Context?): Int {
        val res = resources(context)
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    fun getStatusHeight(context: Context?): Int = getStatusBarHeight(context)
}
