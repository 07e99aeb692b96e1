package com.raltetix.core.utils

import android.Manifest
import android.app.Activity

/**
 * The permission request of PermissionNames, under the name the account screens use.
 */
object PermissionUtil {
    const val CAMERA = Manifest.permission.CAMERA

    fun requestPermission(activity: Activity?, requestCode: Int, callback: PermissionNames.PermissionCallback, vararg permissions: String) =
        PermissionNames.requestPermissions(activity, requestCode, callback, *permissions)
}
