package com.raltetix.core.commonutils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.raltetix.core.dialog.PopupDialog

object NetworkUtils {
    /**
     * True only when the active network is Wi-Fi; false without a context or without a network.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isWiFi(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
    }

    /**
     * Tells the user the request could not reach the server; nothing is shown on a finishing
     * activity.
     */
    @JvmStatic
    fun showNetworkErrorDialog(activity: Activity) {
        if (activity.isFinishing) return
        PopupDialog.Builder().create(activity)
            .setPosition(PopupDialog.DialogPosition.CENTER)
            .setTitle("网络异常")
            .setMessage("网络连接失败，请检查网络设置后重试")
            .hideCancelButton()
            .build()
            .show()
    }
}
