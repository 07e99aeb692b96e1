package com.raltetix.modulelogin.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.utils.BitmapUtil
import com.raltetix.request.bean.InviteBean

/**
 * The picture shared by "invite friends": the user's invite code and a QR code of the app's
 * download address.
 */
object InviteUtils {

    private const val WIDTH = 720
    private const val HEIGHT = 960
    private const val QR_SIZE = 400

    /**
     * Without invite info (not loaded yet) the picture still shows the invite code, without a QR
     * code.
     */
    fun createShareBitmap(context: Context, inviteBean: InviteBean?): Bitmap {
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textAlign = Paint.Align.CENTER
        paint.color = Color.parseColor("#E8412C")
        paint.textSize = 56f
        canvas.drawText("邀请好友", WIDTH / 2f, 140f, paint)
        paint.color = Color.parseColor("#333333")
        paint.textSize = 40f
        val inviteCode = LoginManager.userInfo?.inviteCode ?: ""
        canvas.drawText("我的邀请码：$inviteCode", WIDTH / 2f, 240f, paint)
        val qrCode = inviteBean?.downloadUrl?.let { BitmapUtil.createQrCode(it, QR_SIZE, QR_SIZE) }
        if (qrCode != null) {
            canvas.drawBitmap(qrCode, (WIDTH - QR_SIZE) / 2f, 320f, null)
        }
        paint.textSize = 30f
        paint.color = Color.parseColor("#999999")
        canvas.drawText("扫码下载，注册时填写邀请码", WIDTH / 2f, 800f, paint)
        return bitmap
    }
}
