/*
 * Thin helpers over the UMeng share SDK. Each method wraps its content in a UMImage or UMWeb,
 * builds a ShareAction for one platform with an optional callback, and calls share. The three
 * image methods differ only in the image source and attach the app name as text. shareWeb adds a
 * timestamp parameter to the URL, a placeholder description and a default thumbnail when the
 * inputs are empty.
 */
package com.raltetix.core.manager

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import com.raltetix.core.R
import com.raltetix.core.commonutils.AppVersion
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File

object ShareManager {
    /**
     * Delegates to UMShareAPI, which checks whether the platform's app is installed.
     */
    fun isInstalled(activity: Activity, platform: SHARE_MEDIA): Boolean {
        return UMShareAPI.get(activity).isInstall(activity, platform)
    }

    /**
     * Image built from an in-memory bitmap; the share text is always the app name.
     */
    fun shareBitmap(activity: Activity, bitmap: Bitmap, platform: SHARE_MEDIA, listener: UMShareListener?) {
        val image = UMImage(activity, bitmap)
        ShareAction(activity).setPlatform(platform).withText(AppVersion.getAppName(activity)).setCallback(listener).withMedia(image).share()
    }

    /**
     * Same as shareBitmap, except the image is read from a file.
     */
    fun shareFile(activity: Activity, file: File, platform: SHARE_MEDIA, listener: UMShareListener?) {
        val image = UMImage(activity, file)
        ShareAction(activity).setPlatform(platform).withText(AppVersion.getAppName(activity)).setCallback(listener).withMedia(image).share()
    }

    /**
     * Same as shareBitmap, except the image is given by URL.
     */
    fun shareImage(activity: Activity, url: String, platform: SHARE_MEDIA, listener: UMShareListener?) {
        val image = UMImage(activity, url)
        ShareAction(activity).setPlatform(platform).withText(AppVersion.getAppName(activity)).setCallback(listener).withMedia(image).share()
    }

    fun shareWeb(
        activity: Activity,
        url: String,
        title: String?,
        description: String?,
        image: String?,
        platform: SHARE_MEDIA,
        listener: UMShareListener?
    ) {
        var shareUrl: String
        var params = Uri.parse(url).getQueryParameterNames()
        if (params.size == 0) {
            // The current-time parameter makes each share produce a distinct URL.
            shareUrl = url + "?t=" + System.currentTimeMillis()
        } else {
            shareUrl = url + "&t=" + System.currentTimeMillis()
        }
        val web = UMWeb(shareUrl)
        web.setTitle(title)
        if (description.isNullOrEmpty()) {
            // A null or empty description is replaced by a single space instead of being passed
            // through.
            web.setDescription(" ")
        } else {
            web.setDescription(description)
        }
        val umImage: UMImage = if (image.isNullOrEmpty()) {
            // A null or empty image falls back to the bundled default share icon; otherwise the
            // string is passed to UMImage as its source.
            UMImage(activity, R.mipmap.ic_share_default)
        } else {
            UMImage(activity, image)
        }
        web.setThumb(umImage)
        ShareAction(activity).setPlatform(platform).setCallback(listener).withMedia(web).share()
    }
}
