package com.raltetix.core.commonutils

import android.content.Context

/**
 * Same values as AppVersion, under the name some callers use.
 */
object AppUtils {
    fun getAppName(context: Context): String = AppVersion.getAppName(context)

    fun getVersionName(context: Context): String = AppVersion.getVersionName(context)
}
