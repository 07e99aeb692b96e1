/*
 * Receives callbacks from the push SDK and turns transparent data messages into system
 * notifications. onReceiveMessageData decodes the payload bytes into a JSON string and parses it
 * with Gson into a PushDataBean. It then passes the bean to showNotification, which builds a
 * notification whose tap opens PushActivity with that bean as a serialized extra. Every other
 * callback only writes a log line.
 */
package com.raltetix.core.push.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.raltetix.core.R
import com.raltetix.core.bean.PushDataBean
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.push.PushActivity
import com.google.gson.Gson
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import java.util.Random

class IntentService : GTIntentService() {

    private val tag: String = "IntentService"

    /**
     * 展示通知内容
     *
     * @param data 推送数据
     */
    private fun showNotification(data: PushDataBean) {
        LogUtils.i(tag, "showNotify.data=$data")
        val mRandom = Random()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationCompat.Builder
        // From API 26 on, a notification must name a channel, so the "default" channel is
        // registered on every call. Registering an existing id again does not create a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //SDK>=26的情况下使用
            val channel: NotificationChannel

            // 新建一个通道
            channel = NotificationChannel(
                "default", "Primary Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.lightColor = Color.GREEN
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
            manager.createNotificationChannel(channel)
            builder = NotificationCompat.Builder(this, "default")
        } else {
            builder = NotificationCompat.Builder(this)
        }
        val intent = Intent(this, PushActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val bundleIntent = Bundle()
        // This key must match the one PushActivity reads in onCreate.
        bundleIntent.putSerializable("INTENT_PUSH_DATA", data)
        intent.putExtras(bundleIntent)
        // A random request code keeps each PendingIntent distinct. Intents that differ only in
        // their extras would otherwise match an earlier one and reuse its old extras. From API 31
        // on, a mutability flag is required, so FLAG_IMMUTABLE is used there. Older releases use
        // FLAG_ONE_SHOT, so the intent fires only once.
        val contentIntent = PendingIntent.getActivity(
            this,
            mRandom.nextInt(),
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
        )
        builder
            .setContentTitle(data.title)
            .setContentText(data.content)
            .setContentIntent(contentIntent)
            .setWhen(System.currentTimeMillis())
            .setDefaults(Notification.DEFAULT_ALL)
            .setSmallIcon(R.mipmap.ic_notification)
        val notification: Notification = builder.build()
        // AUTO_CANCEL removes the notification once it is tapped.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        // The id is fixed at 1, so each new push replaces the notification already shown rather
        // than adding another.
        manager.notify(1, notification)
    }

    override fun onNotificationMessageArrived(context: Context?, message: GTNotificationMessage?) {
        LogUtils.i(
             tag,
            ("onNotificationMessageArrived title="
                    + message?.title
                    + ", description="
                    + message?.content
                    + " ")
        )
    }

    override fun onNotificationMessageClicked(context: Context?, message: GTNotificationMessage?) {
        LogUtils.i( tag,
            "onNotificationMessageClicked"
        )
    }

    override fun onReceiveClientId(context: Context?, clientId: String?) {
        LogUtils.i( tag,
            "onReceiveClientId clientId=$clientId"
        )
    }

    override fun onReceiveCommandResult(context: Context?, message: GTCmdMessage?) {
        LogUtils.i( tag,
            "onReceiveCommandResult"
        )
    }

    override fun onReceiveMessageData(context: Context?, message: GTTransmitMessage?) {
        LogUtils.i( tag,
            "onReceiveMessageData"
        )
        val payload = message?.payload
        if (payload == null) {
            LogUtils.i( tag,
                "receiver payload = null"
            )
        } else {
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            val data = String(payload)
            LogUtils.d( tag, "receiver payload = $data")
            val pushBean = Gson().fromJson<PushDataBean>(data, PushDataBean::class.java)
            showNotification(pushBean)
        }
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        LogUtils.i( tag,
            "onReceiveOnlineState"
        )
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {
        LogUtils.i( tag,
            "onReceiveServicePid"
        )
    }
}
