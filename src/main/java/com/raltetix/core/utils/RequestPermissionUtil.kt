package com.raltetix.core.utils

import android.Manifest
import android.app.Activity

/**
 * The permission request of PermissionNames, answering through a RequestListener.
 */
object RequestPermissionUtil {
    const val CAMERA = Manifest.permission.CAMERA

    interface RequestListener {
        fun callBack(granted: Boolean)
    }

    fun request(activity: Activity?, requestCode: Int, listener: RequestListener, vararg permissions: String) =
        PermissionNames.requestPermissions(activity, requestCode, { listener.callBack(it) }, *permissions)
}
