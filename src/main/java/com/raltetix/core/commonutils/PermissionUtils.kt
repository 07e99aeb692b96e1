/*
 * Permission helpers: requests go straight to PermissionNames, while a denial is turned into a
 * readable label, recorded in CacheStore, and shown in a centered dialog whose confirm button
 * opens this app's system settings page. A separate helper shows a short centered toast built from
 * a custom layout.
 */
package com.raltetix.core.commonutils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.raltetix.core.R
import com.raltetix.core.dialog.PopupDialog
import com.raltetix.core.utils.PermissionNames

object PermissionUtils {
    /**
     * These are aliases of the platform location permission strings.
     */
    const val FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION

    fun requestPermissions(activity: Activity?, requestCode: Int, callback: PermissionNames.PermissionCallback, vararg permissions: String) =
        PermissionNames.requestPermissions(activity, requestCode, callback, *permissions)

    fun showPermissionDeniedDialog(context: Context, permission: String) {
        // Fine and coarse location share one label, as do read and write storage; any other
        // permission gets a generic label.
        val permissionName = when (permission) {
            Manifest.permission.CAMERA -> "相机权限"
            Manifest.permission.ACCESS_FINE_LOCATION -> "定位权限"
            Manifest.permission.ACCESS_COARSE_LOCATION -> "定位权限"
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> "读写存储权限"
            Manifest.permission.READ_EXTERNAL_STORAGE -> "读写存储权限"
            else -> "相关权限"
        }
        // This stores true under the raw permission string as key before the dialog appears.
        CacheStore.getInstance().encode(permission, true)
        PopupDialog.Builder().create(context)
            .setPosition(PopupDialog.DialogPosition.CENTER)
            .setTitle("您已拒绝\"$permissionName\"")
            .setMessage("请打开\"$permissionName\"来允许\"${AppVersion.getAppName(context)}\"进行访问")
            .setConfirmText("设置")
            .setListener(SettingsRedirectListener(context))
            .build()
            .show()
    }
  fun showToast(context: Context, content: String){
      val inflater = LayoutInflater.from(context)
      // The layout is inflated with no parent, so layout params on its root are not applied.
      val view = inflater.inflate(R.layout.custom_toast, null)
      val textView = view.findViewById<TextView>(R.id.toast_content)
      textView.text = content
      val toast = android.widget.Toast(context)
      toast.setGravity(Gravity.CENTER, 0, 0)
      toast.duration = android.widget.Toast.LENGTH_SHORT
      toast.view = view
      toast.show()
  }
    // 跳转设置界面的监听器
    class SettingsRedirectListener(private val context: Context) : PopupDialog.DialogListener {
        override fun onConfirm(content: String?) {
            super.onConfirm(content)
            val intent = Intent().apply {
                // The context may not be an Activity, and starting an activity from such a context
                // without NEW_TASK throws.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // A package URI naming this app opens this app's own details page in system
                // settings.
                data = Uri.fromParts("package", context.packageName, null)
            }
            context.startActivity(intent)
        }

    }
}
