package com.raltetix.core.manager

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.raltetix.core.R
import com.raltetix.core.commonutils.AppUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.io.File

/**
 * 分享工具类
 */
object UMShareManager {

    /**
     * 分享链接
     *
     * @param activity      Activity 对象
     * @param url           链接
     * @param title         标题
     * @param description   描述
     * @param media         SHARE_MEDIA
     * @param shareListener UMShareListener
     */
    fun shareWeb(
        activity: Activity,
        url: String,
        title: String,
        description: String,
        media: SHARE_MEDIA,
        shareListener: UMShareListener?
    ) {
        // The thumbnail is always the bundled launcher icon, whatever the shared page is.
        val web = UMWeb(url)
        web.title = title//标题
        web.description = description//描述
        // Decoded again on every share.
        val bitmap = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_share_launcher)
        web.setThumb(UMImage(activity, bitmap))  //缩略图
        // The result goes to shareListener, which may be null.
        ShareAction(activity).setPlatform(media)
            .setCallback(shareListener)
            .withMedia(web)
            .share()
    }

    /**
     * 图片分享
     *
     * @param activity      Activity 对象
     * @param imageUrl      图片链接
     * @param media         SHARE_MEDIA
     * @param shareListener UMShareListener
     */
    fun shareImage(activity: Activity, imageUrl: String, media: SHARE_MEDIA, shareListener: UMShareListener?) {
        // Image shares carry the app name as text so the post is not image-only.
        val image = UMImage(activity, imageUrl)
        ShareAction(activity).setPlatform(media)
            .withText(AppUtils.getAppName(activity))
            .setCallback(shareListener)
            .withMedia(image)
            .share()
    }

    /**
     * 图片分享
     *
     * @param activity      Activity 对象
     * @param bitmap        bitmap
     * @param media         SHARE_MEDIA
     * @param shareListener UMShareListener
     */
    fun shareImage(activity: Activity, bitmap: Bitmap, media: SHARE_MEDIA, shareListener: UMShareListener?) {
        // Same share flow as the URL overload, only the image source differs.
        val image = UMImage(activity, bitmap)
        ShareAction(activity).setPlatform(media)
            .withText(AppUtils.getAppName(activity))
            .setCallback(shareListener)
            .withMedia(image)
            .share()
    }

    /**
     * 图片分享
     *
     * @param activity      Activity 对象
     * @param file          file
     * @param media         SHARE_MEDIA
     * @param shareListener UMShareListener
     */
    fun shareImage(activity: Activity, file: File, media: SHARE_MEDIA, shareListener: UMShareListener?) {
        // Same share flow with an image read from a local file.
        val image = UMImage(activity, file)
        ShareAction(activity).setPlatform(media)
            .withText(AppUtils.getAppName(activity))
            .setCallback(shareListener)
            .withMedia(image)
            .share()
    }

    /**
     * 平台是否安装
     *
     * @param activity Activity
     * @param media    SHARE_MEDIA
     * @return true 表示已经安装
     */
    fun isInstall(activity: Activity, media: SHARE_MEDIA): Boolean =
        UMShareAPI.get(activity).isInstall(activity, media)
}
