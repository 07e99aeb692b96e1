/*
 * Shows a share-poster dialog and lets the user share or save the poster. onCreate inflates the
 * layout and wires the cancel, WEIXIN, WEIXIN_CIRCLE and save buttons. It then fills the poster
 * card with an icon, a cover image, a tagged title, an optional editor line and a QR code for
 * shareUrl. Each share or save click snapshots the poster view as a bitmap at that moment and
 * passes it to ShareManager or ImageSaver. Share outcomes come back to one ShareListener, which
 * logs them and shows a toast.
 */
package com.raltetix.core.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.raltetix.core.R
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.manager.ShareManager
import com.raltetix.core.utils.BitmapUtil
import com.raltetix.core.utils.ImageSaver
import com.raltetix.core.view.DrawableSpan
import com.raltetix.core.widget.RoundRectLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * mContext is the owning Activity; it also scopes the Glide loads and is passed to ShareManager
 * for sharing.
 */
class SharePosterDialog2(val mContext: Activity, val icon: String, val title: String, val editor: String?, val image: String,  val shareUrl: String) :
    Dialog(mContext, R.style.SharePosterDialogStyle){
    /**
     * One listener instance serves both share buttons; the platform argument tells the results
     * apart.
     */
    private val shareListener = ShareListener()
    private fun savePosterToGallery(bitmap: Bitmap) {
        val sdcard = Environment.getExternalStorageDirectory().path
        // The file name comes from the current time in milliseconds, so each save within a
        // different millisecond gets its own file.
        val file = File(sdcard + "/DCIM/Camera/IMAGE_" + System.currentTimeMillis() + ".png")
        try {
            file.createNewFile()
            val fos = FileOutputStream(file)
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            //保存图片后通知媒体库扫描该文件
            MediaScannerConnection.scanFile(mContext, arrayOfNulls<String>(1).apply {
                // The loop fills the one-element array with the file path, giving scanFile the
                // String array it expects; a null MIME type lets the scanner infer the type from
                // the extension.
                for (i in indices) {
                    this[i] = file.path
                }
            }, null,null )
            PermissionUtils.showToast(BaseApplication.instance, "图片保存成功" )
        } catch (e: IOException) {
            PermissionUtils.showToast(BaseApplication.instance, "图片保存失败" )
            e.printStackTrace()
        }
    }

    /**
     * The class is nested, not inner, so it holds no dialog reference; toasts use the application
     * instance instead.
     */
    class ShareListener : UMShareListener {
        override fun onResult(platform: SHARE_MEDIA?) {
            LogUtils.error("UMShareManager.onResult $platform")
            PermissionUtils.showToast(BaseApplication.instance, "分享成功" )
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            LogUtils.error("UMShareManager.onCancel $platform")
            PermissionUtils.showToast(BaseApplication.instance, "取消分享" )
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            LogUtils.error("UMShareManager.onError ${t}")
            val message = t?.message
            // TextUtils.isEmpty is true for both null and empty strings, so the !! below never
            // sees null; a blank message falls back to the generic failure toast.
            if (TextUtils.isEmpty(message).not()) {
                PermissionUtils.showToast(BaseApplication.instance, message!!)
            } else {
                PermissionUtils.showToast(BaseApplication.instance, "分享失败" )
            }
        }

        /**
         * The start of a share only logs and gives the user no feedback.
         */
        override fun onStart(platform: SHARE_MEDIA?) {
            LogUtils.error("UMShareManager.onStart $platform")
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private  fun bindViews(context: Context, icon: String?, title: String?, editor: String?, image: String?, shareUrl: String) {
        var ll_layout: RoundRectLayout = findViewById(R.id.view_news_poster)
        var iv_image:ImageView = findViewById(R.id.iv_image)
        var tv_title:TextView = findViewById(R.id.tv_title)
        var tv_editor:TextView = findViewById(R.id.tv_editor)
        var iv_icon:ImageView = findViewById(R.id.iv_icon)
        var iv_qrcode:ImageView = findViewById(R.id.iv_qrcode)
        ll_layout.setRound(context.getResources().getDimension(R.dimen.poster_round_radius))
        Glide.with(mContext)
            .load(icon)
            .into(iv_icon)
        // These pixel sizes go to overrideOf, so the cover is decoded at the poster's image size
        // rather than at the source's full size.
        val imageHeight = context.getResources().getDimensionPixelOffset(R.dimen.poster_image_height)

        val imageWidth = context.getResources().getDimensionPixelOffset(R.dimen.poster_image_width)

        // The placeholder also serves as the error image; a click before the load finishes
        // captures the placeholder.
        Glide.with(mContext)
            .load(image)
            .placeholder(R.drawable.ic_image_placeholder)
            .error(R.drawable.ic_image_placeholder)
            .apply(RequestOptions.overrideOf(imageWidth, imageHeight))
            .into(iv_image)
        val tagDrawable = getContext().resources.getDrawable(R.drawable.ic_poster_tag_zhuanti)
        // Bounds must be set explicitly, because a drawable drawn inside a span otherwise has
        // empty bounds and renders at zero size.
        tagDrawable.setBounds(0, 0, context.getResources().getDimensionPixelSize(R.dimen.poster_tag_width), context.getResources().getDimensionPixelSize(R.dimen.poster_tag_height))
        val span = DrawableSpan(tagDrawable)
        var titleText = SpannableString("icon "+title)
        // The span covers indices 0 to 3, the four letters of the "icon" prefix; for example,
        // title "Foo" gives "icon Foo", where the tag image replaces "icon" and the space stays as
        // the gap.
        titleText.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_title.setText(titleText)
        // A null or empty editor hides the line with GONE, so the layout closes the gap.
        if(editor != null && editor.isNotEmpty()){
            tv_editor.visibility = View.VISIBLE
            tv_editor.text = "编辑："+editor
        }else{
            tv_editor.visibility = View.GONE
        }

        val pxSize = context.getResources().getDimensionPixelSize(R.dimen.poster_qrcode_size)
        // Width and height come from the same dimension, so the code is square; a null result
        // leaves iv_qrcode with its layout default.
        val qrcode = BitmapUtil.createQrCode(shareUrl, pxSize ,context.getResources().getDimensionPixelSize(R.dimen.poster_qrcode_size))
        if (qrcode != null) {
            iv_qrcode.setImageBitmap(qrcode)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before any findViewById here; bindViews runs last, once all
        // views exist.
        setContentView(R.layout.dialog_share_poster2)

        //取消
        val tvCancel: TextView = findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener{
            dismiss()
        }

        //微信
        val ll_wechat: LinearLayout = findViewById(R.id.ll_wechat)
        ll_wechat.setOnClickListener {
        // The poster is captured at click time, so the bitmap shows whatever images have loaded by
        // then.
        val bitmap = BitmapUtil.captureView(context, findViewById(R.id.view_news_poster))
        ShareManager.shareBitmap(mContext,bitmap, SHARE_MEDIA.WEIXIN, shareListener)

        }

        //微信朋友圈
        val ll_wechat_circle: LinearLayout = findViewById(R.id.ll_wechat_circle)
        ll_wechat_circle.setOnClickListener {
            val bitmap = BitmapUtil.captureView(context, findViewById(R.id.view_news_poster))
            ShareManager.shareBitmap(mContext,bitmap, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener)
        }
        //保存
        val ll_save: LinearLayout = findViewById(R.id.ll_save)
        ll_save.setOnClickListener {
            // Saving makes its own fresh capture of the poster and hands it to ImageSaver.
            ImageSaver.saveImage(context, BitmapUtil.captureView(context, findViewById(R.id.view_news_poster)))
        }


        bindViews(context, icon, title, editor, image, shareUrl)

    }
}
