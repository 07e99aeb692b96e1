package com.raltetix.core.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.raltetix.core.dialog.ListDialog
import com.raltetix.core.manager.RouteManager
import com.raltetix.core.zxing.decode.QRCodeDecoder
import com.tencent.smtt.sdk.WebView
import java.net.URISyntaxException

/**
 * What the app's web views do with links and long presses that are not plain web pages.
 * - handleUrl: http(s) and the web view's own schemes are left to the web view; the app's
 *   "Aheading" protocol goes to RouteManager; "intent:" links and other schemes (tel:, mailto:,
 *   sms:, other apps) are opened with the app that handles them.
 * - handleHitTest / handleLongClick: a long press on a picture offers saving it and reading a QR
 *   code in it; a code that is a web address opens in WebViewActivity.
 */
object LinkHandler {

    private val webSchemes = setOf("http", "https", "file", "about", "javascript", "data", "blob")

    /** @return true when the url was taken here and the web view must not load it */
    @JvmStatic
    fun handleUrl(context: Context, url: String): Boolean {
        val scheme = Uri.parse(url.trim()).scheme?.lowercase() ?: return false
        if (scheme in webSchemes) {
            return false
        }
        if (scheme == "aheading") {
            RouteManager.navigateUrl(url)
            return true
        }
        val intent = if (scheme == "intent") {
            try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                    // A page may not reach the app's private components through an intent link.
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            } catch (e: URISyntaxException) {
                return true
            }
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app for the link: it is dropped rather than shown as a web view error page.
        }
        return true
    }

    /** The same as handleHitTest. */
    @JvmStatic
    fun handleLongClick(context: Context, result: WebView.HitTestResult?): Boolean {
        return handleHitTest(context, result)
    }

    /**
     * For a long press on a picture, offers "保存图片" and "识别二维码".
     *
     * @return true when the press was on a picture and the choices are shown
     */
    @JvmStatic
    fun handleHitTest(context: Context, result: WebView.HitTestResult?): Boolean {
        if (result == null) {
            return false
        }
        if (result.type != WebView.HitTestResult.IMAGE_TYPE
            && result.type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
        ) {
            return false
        }
        val imageUrl = result.extra
        val activity = findActivity(context)
        if (imageUrl.isNullOrEmpty() || activity == null) {
            return false
        }
        ListDialog.Builder().setContext(activity)
            .setItems(listOf("保存图片", "识别二维码"))
            .setListener(object : ListDialog.Listener {
                override fun onTypeSelected(position: Int) {
                    when (position) {
                        0 -> ImageSaver.save(activity, imageUrl)
                        1 -> scanImage(activity, imageUrl)
                    }
                }
            })
            .create()
            .show()
        return true
    }

    /** Loads the picture off the main thread, reads a code in it and acts on it on the main thread. */
    private fun scanImage(activity: Activity, imageUrl: String) {
        val appContext = activity.applicationContext
        Thread {
            val text = try {
                val bitmap = Glide.with(appContext).asBitmap().load(imageUrl).submit().get()
                QRCodeDecoder.decode(bitmap)
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post {
                if (text != null && (text.startsWith("http://") || text.startsWith("https://"))) {
                    ARouter.getInstance().build("/home/WebViewActivity")
                        .withString("INTENT_PAGE_URL", text)
                        .navigation()
                } else {
                    Toast.makeText(appContext, "无法识别的内容", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
