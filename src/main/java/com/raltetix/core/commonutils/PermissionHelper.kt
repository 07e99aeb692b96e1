package com.raltetix.core.commonutils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The permissions the app asks for at start. Storage access is needed only below Android 10; from
 * then on the app writes to its own folders and to MediaStore without a permission, so the list is
 * empty there.
 */
object PermissionHelper {
    private const val REQUEST_CODE = 100

    private val startPermissions: Array<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            emptyArray()
        }

    /**
     * True when every start permission is granted; false without a context.
     */
    @JvmStatic
    fun hasPermissions(context: Context?): Boolean {
        if (context == null) return false
        return startPermissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun checkPermissions(activity: Activity): Boolean = hasPermissions(activity)

    /**
     * Asks for the start permissions that are not granted yet; the answer arrives in the
     * activity's onRequestPermissionsResult.
     */
    fun requestPermissions(activity: Activity) {
        val missing = startPermissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    /**
     * Audio starts by itself only when the start permissions are granted, the same check the
     * media module's player makes through hasPermissions.
     */
    fun isAutoPlayAllowed(context: Context?): Boolean = hasPermissions(context)

    fun isWifiConnected(context: Context?): Boolean = NetworkUtils.isWiFi(context)
}
