package com.raltetix.core.commonutils

import android.content.Context
import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

/**
 * The app's label and version, read from the installed package.
 */
object AppVersion {
    private fun packageInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)

    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    fun getVersionName(context: Context): String = packageInfo(context).versionName ?: ""

    /**
     * 0 without a context.
     */
    @JvmStatic
    fun getVersionCode(context: Context?): Long =
        if (context == null) 0 else PackageInfoCompat.getLongVersionCode(packageInfo(context))
}
