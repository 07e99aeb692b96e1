/*
 * Shows a share poster made of a title, an image and a QR code of the link over a background
 * image. The user can send a capture of the poster to WeChat chat or moments through ShareManager,
 * or save it through ImageSaver. onCreate sets the layout, wires the four buttons and calls
 * populateViews. Sizing the background waits for a one-shot pre-draw listener, because the
 * poster's height is unknown until layout. Each action captures view_news_poster into a bitmap at
 * click time, so the image holds whatever had loaded by then. Share outcomes go to ShareListener,
 * which shows toasts.
 */
package com.raltetix.core.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltetix.core.R
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.commonutils.DensityUtil
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.manager.ShareManager
import com.raltetix.core.utils.BitmapUtil
import com.raltetix.core.utils.ImageSaver
import com.raltetix.core.widget.RoundRectLayout
import com.bumptech.glide.Glide
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 生成图片分享dialog
 */
class SharePosterDialog(val mContext: Activity, val background: String, val title: String, val image: String, val shareUrl: String) : Dialog(mContext, R.style.CommonDialog) {
    /**
     * One listener instance serves both share buttons.
     */
    private val shareListener = ShareListener()
    /**
     * Kept in a field so onPreDraw can remove the same instance it was registered as.
     */
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_poster)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { v: View -> onCloseClick(v) }
        findViewById<LinearLayout>(R.id.ll_wechat).setOnClickListener { v: View -> onWeixinClick(v) }
        findViewById<LinearLayout>(R.id.ll_wechat_circle).setOnClickListener { v: View -> onWeixinCircleClick(v) }
        findViewById<LinearLayout>(R.id.ll_save_image).setOnClickListener { v: View -> onSaveClick(v) }
        // Has to follow setContentView, because populateViews looks up views in that layout.
        populateViews(context, background, title, image, shareUrl)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onWeixinClick(v: View) {
        // The poster is captured when the button is pressed. Images still loading at that moment
        // appear as their placeholders.
        ShareManager.shareBitmap(mContext, BitmapUtil.captureView(context, findViewById<ConstraintLayout>(R.id.view_news_poster)), SHARE_MEDIA.WEIXIN, shareListener)
    }

    private fun onWeixinCircleClick(v: View) {
        ShareManager.shareBitmap(mContext, BitmapUtil.captureView(context, findViewById<ConstraintLayout>(R.id.view_news_poster)), SHARE_MEDIA.WEIXIN_CIRCLE, shareListener)
    }

    private fun onSaveClick(v: View) {
        ImageSaver.saveImage(context, BitmapUtil.captureView(context, findViewById<ConstraintLayout>(R.id.view_news_poster)))
    }

    /**
     * 把图片保存到手机图库里面
     */
    private fun saveBitmap(bitmap: Bitmap) {
        val tf = File(Environment.getExternalStorageDirectory().path + "/DCIM/Camera/IMAGE_" + System.currentTimeMillis() + ".png")
        try {
            tf.createNewFile()
            val fos = FileOutputStream(tf)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            MediaScannerConnection.scanFile(mContext, Array(1) { tf.path }, null, null)
            PermissionUtils.showToast(BaseApplication.instance, "图片保存成功")
        } catch (e: IOException) {
            PermissionUtils.showToast(BaseApplication.instance, "图片保存失败")
            e.printStackTrace()
        }
    }

    /**
     * The link is encoded as a square QR code, with both sides set from qr_code_size. If
     * createQrCode returns null, the QR view keeps the layout's default.
     */
    private fun populateViews(context: Context, background: String, title: String, image: String, link: String) {
        val backgroundImageView = findViewById<ImageView>(R.id.iv_poster_background)
        val posterLayout = findViewById<RoundRectLayout>(R.id.round_layout)
        val posterImageView = findViewById<ImageView>(R.id.iv_poster_image)
        val posterTextView = findViewById<TextView>(R.id.tv_title)
        val qrCodeImageView = findViewById<ImageView>(R.id.iv_qr_code)
        posterLayout.setRound(context.resources.getDimension(R.dimen.poster_radius))
        // The lambda returns onPreDraw's result, which decides whether this draw pass goes ahead.
        preDrawListener = ViewTreeObserver.OnPreDrawListener { onPreDraw(posterLayout, context, backgroundImageView, background) }
        posterLayout.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        posterTextView.text = title
        LogUtils.logInfo("background=$background")
        // Loaded through the application instance, so this request is not tied to the dialog's
        // lifecycle.
        Glide.with(BaseApplication.instance).load(image).placeholder(R.mipmap.default_image).error(R.mipmap.default_image).into(posterImageView)
        val bitmap = BitmapUtil.createQrCode(link, context.resources.getDimensionPixelSize(R.dimen.qr_code_size), context.resources.getDimensionPixelSize(R.dimen.qr_code_size))
        if (bitmap != null) {
            qrCodeImageView.setImageBitmap(bitmap)
        }
    }

    // Once the poster is measured, stretch the background below it and load the background image
    private fun onPreDraw(posterLayout: RoundRectLayout, context: Context, backgroundImageView: ImageView, background: String): Boolean {
        // Removing itself first means the resize happens only on the first pre-draw pass.
        posterLayout.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        // The poster's measured height plus 92 dp in pixels. For example, a 1000 px poster with 92
        // dp converting to 276 px gives 1276 px.
        val height = posterLayout.height + DensityUtil.dpToPx(context, 92f)
        val layoutParams = backgroundImageView.layoutParams
        layoutParams.height = height
        backgroundImageView.layoutParams = layoutParams
        // The background is loaded only after its height is set, so it is fitted into the final
        // size.
        Glide.with(context)
                .load(background)
                .placeholder(R.mipmap.default_image).error(R.mipmap.default_image).into(backgroundImageView)
        // Returning false cancels this draw pass, so the next frame is drawn with the new height.
        return false
    }

    /**
     * Turns each share outcome into a toast. All four callbacks log at error level.
     */
    private class ShareListener : UMShareListener {
        override fun onResult(platform: SHARE_MEDIA?) {
            LogUtils.logError("UMShareManager.onResult $platform")
            PermissionUtils.showToast(BaseApplication.instance, "分享成功")
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            LogUtils.logError("UMShareManager.onError $t")
            // Shows the throwable's message when there is one. A null throwable or an empty
            // message falls back to the generic failure text.
            val msg = if (t == null) null else t.message
            if (!TextUtils.isEmpty(msg)) {
                PermissionUtils.showToast(BaseApplication.instance, msg!!)
            } else {
                PermissionUtils.showToast(BaseApplication.instance, "分享失败")
            }
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            LogUtils.logError("UMShareManager.onCancel $platform")
            PermissionUtils.showToast(BaseApplication.instance, "取消分享")
        }

        /**
         * Start is only logged and shows no toast.
         */
        override fun onStart(platform: SHARE_MEDIA?) {
            LogUtils.logError("UMShareManager.onStart $platform")
        }
    }

}
