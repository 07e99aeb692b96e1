package com.raltetix.core.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permissions by name, and one request flow: when everything asked for is granted the
 * callback answers true at once; otherwise the system dialog is shown and the answer arrives in the
 * activity's onRequestPermissionsResult under the given request code.
 */
object PermissionNames {
    const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    const val COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
    const val FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val CAMERA_PERMISSIONS = Manifest.permission.CAMERA

    /** What saving an image needs. */
    @JvmField
    val PERMISSIONS = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

    fun interface PermissionCallback {
        fun onResult(granted: Boolean)
    }

    /**
     * From Android 10 the app writes to its own folders and to MediaStore without storage
     * permissions, so those count as granted there.
     */
    private fun isGranted(context: Context, permission: String): Boolean =
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                (permission == WRITE_EXTERNAL_STORAGE || permission == READ_EXTERNAL_STORAGE)) ||
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Does nothing without an activity.
     */
    @JvmStatic
    fun requestPermissions(activity: Activity?, requestCode: Int, callback: PermissionCallback, vararg permissions: String) {
        if (activity == null) return
        val missing = permissions.filterNot { isGranted(activity, it) }
        if (missing.isEmpty()) {
            callback.onResult(true)
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        }
    }

    @JvmStatic
    fun requestPermission(activity: Activity?, requestCode: Int, callback: PermissionCallback, vararg permissions: String) =
        requestPermissions(activity, requestCode, callback, *permissions)

    @JvmStatic
    fun request(activity: Activity?, requestCode: Int, callback: PermissionCallback, vararg permissions: String) =
        requestPermissions(activity, requestCode, callback, *permissions)
}
