/*
 * Shows a bottom share sheet and sends one chosen piece of content to a social platform through
 * ShareManager, reporting the outcome with toasts and an optional success callback. Callers fill
 * the dialog through Builder, whose setters store the content and pick a contentType. onCreate
 * wires one click handler per platform row. Each handler checks that the platform's app is
 * installed, calls share(), and then dismisses the sheet. share() reads contentType to choose the
 * ShareManager call, and show() reads it again to draw a preview image.
 */
package com.raltetix.core.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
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
import com.bumptech.glide.Glide
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File

class ShareDialog private constructor(private var activity: Activity) : Dialog(activity, R.style.ShareDialogStyle) {
  private var resourceId: Int? = null
  private var linkUrl: String? = null
  private var title: String? = null
  private var summary: String? = null
  private var subtitle: String? = null
  private var description: String? = null
  private var thumbUrl: String? = null
  private var bitmap: Bitmap? = null
  private var file: File? = null

  /**
   * Selects the share path in share() and the preview in show(): 0 web link, 1 image URL, 2
   * bitmap, 3 file. Each content setter overwrites it, so the last one called decides.
   */
  private var contentType: Int = 0

  /**
   * Set only by Builder.withImageReady(). Without it, show() draws no preview even when image
   * content is set.
   */
  private var imageReady = false

  private var listener: ShareSuccessListener? = null
  var showMoreOption = false
  var dialogTitle: String? = null
  var dialogSubtitle: String? = null
  var dialogNote: String? = null

  /**
   * Common callback for every share. onResult toasts success and then notifies the optional
   * ShareSuccessListener. Cancel, error and start only toast.
   */
  private val shareListener = object : UMShareListener {
    override fun onCancel(media: SHARE_MEDIA?) {
      LogUtils.e("UMShareManager.onCancel $media")

      PermissionUtils.showToast(BaseApplication.instance, "取消分享")
    }

    override fun onError(media: SHARE_MEDIA?, error: Throwable?) {
      LogUtils.e("UMShareManager.onError $error")

      // An error with a null or empty message falls back to the generic failure toast.
      val message = error?.message
      if (!TextUtils.isEmpty(message)) {
        PermissionUtils.showToast(BaseApplication.instance, message!!)
      } else {
        PermissionUtils.showToast(BaseApplication.instance, "分享失败")
      }
    }

    override fun onResult(media: SHARE_MEDIA?) {
      LogUtils.e("UMShareManager.onResult $media")

      PermissionUtils.showToast(BaseApplication.instance, "分享成功")
      listener?.onSuccess()
    }

    override fun onStart(media: SHARE_MEDIA?) {
      LogUtils.e("UMShareManager.onStart $media")

      PermissionUtils.showToast(BaseApplication.instance, "正在启动")
    }
  }

  private fun setBitmap(bitmap: Bitmap) {
    this.contentType = 2
    this.bitmap = bitmap
  }

  private fun setFile(file: File) {
    this.contentType = 3
    this.file = file
  }

  /**
   * Stores the image URL in linkUrl, the same field the web link uses. Calling this after
   * withLinkContent replaces the link URL, and the reverse also holds.
   */
  private fun setImageUrl(imageUrl: String) {
    this.contentType = 1
    this.linkUrl = imageUrl
  }

  private fun setListener(listener: ShareSuccessListener) {
    this.listener = listener
  }

  /**
   * Resets contentType to 0, which undoes an earlier image, bitmap or file choice. thumbUrl is the
   * only nullable part.
   */
  private fun setLinkContent(url: String, title: String, description: String, thumbUrl: String?) {
    this.contentType = 0
    this.linkUrl = url
    this.title = title
    this.description = description
    this.thumbUrl = thumbUrl
  }

  private fun setResourceContent(resourceId: Int, url: String, title: String, description: String) {
    this.contentType = 0
    this.resourceId = resourceId
    this.linkUrl = url
    this.title = title
    this.description = description
  }

  /**
   * Does nothing if the activity is finishing or destroyed. Each branch dereferences its fields
   * with !!, so type 0 needs the URL, title and description set, and types 1 to 3 need their own
   * field.
   */
  private fun share(media: SHARE_MEDIA) {
    if (!activity.isDestroyed && !activity.isFinishing) {
      when (contentType) {
        1 -> {
          ShareManager.shareImage(activity, linkUrl!!, media, shareListener)
        }
        2 -> {
          ShareManager.shareBitmap(activity, bitmap!!, media, shareListener)
        }
        3 -> {
          ShareManager.shareFile(activity, file!!, media, shareListener)
        }
        0 -> {
          ShareManager.shareWeb(activity, linkUrl!!, title!!, description!!, thumbUrl, media, shareListener)
        }
      }
    }
  }

  private fun markImageReady() {
    this.imageReady = true
  }

  /**
   * Runs once, on the first show(). showMoreOption is read here, so it must be set before the
   * dialog is first shown. Each lambda parameter named dialog is the clicked View.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.dialog_share)
    findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog ->
      onCancelClick(dialog)
    }
    findViewById<LinearLayout>(R.id.ll_wechat).setOnClickListener { dialog ->
      onWeChatClick(dialog)
    }
    findViewById<LinearLayout>(R.id.ll_wechat_circle).setOnClickListener { dialog ->
      onWeChatCircleClick(dialog)
    }
    findViewById<LinearLayout>(R.id.ll_more).visibility = if (showMoreOption) View.VISIBLE else View.GONE
    findViewById<LinearLayout>(R.id.ll_more).setOnClickListener { dialog ->
      onMoreClick(dialog)
    }
    findViewById<LinearLayout>(R.id.ll_qq).setOnClickListener { dialog ->
      onQqClick(dialog)
    }
    findViewById<LinearLayout>(R.id.ll_qzone).setOnClickListener { dialog ->
      onQzoneClick(dialog)
    }
    findViewById<LinearLayout>(R.id.ll_sina).setOnClickListener { dialog ->
      onSinaClick(dialog)
    }
    findViewById<LinearLayout>(R.id.ll_dingtalk).setOnClickListener { dialog ->
      onDingTalkClick(dialog)
    }
  }

  /**
   * Preview views are looked up only after super.show(), because that call runs onCreate and
   * inflates the layout the first time. Type 0 never gets a preview.
   */
  override fun show() {
    super.show()

    if (imageReady) {
      when (contentType) {
        1 -> Glide.with(context).load(linkUrl).into(findViewById<ImageView>(R.id.iv_preview))
        2 -> findViewById<ImageView>(R.id.iv_preview).setImageBitmap(bitmap)
        // The file is loaded by its path, so type 3 needs file non-null here.
        3 -> Glide.with(context).load(file!!.path).into(findViewById<ImageView>(R.id.iv_preview))
      }
    }
  }

  private fun onCancelClick(view: View) {
    dismiss()
  }

  private fun onWeChatClick(view: View) {
    val media = SHARE_MEDIA.WEIXIN
    if (ShareManager.isInstalled(activity, media)) {
      share(media)
    } else {
      PermissionUtils.showToast(context, context.getString(R.string.check_whether_wechat_is_installed))
    }
    dismiss()
  }

  /**
   * Installation is checked for the WeChat app, but the share goes to WEIXIN_CIRCLE. The sheet is
   * dismissed in both branches.
   */
  private fun onWeChatCircleClick(view: View) {
    val media = SHARE_MEDIA.WEIXIN
    if (ShareManager.isInstalled(activity, media)) {
      share(SHARE_MEDIA.WEIXIN_CIRCLE)
    } else {
      PermissionUtils.showToast(context, context.getString(R.string.check_whether_wechat_is_installed))
    }
    dismiss()
  }

  /**
   * The poster built from dialogTitle takes precedence. For example, with dialogTitle empty and
   * dialogSubtitle "A", and with title, thumbUrl and linkUrl all non-empty, SharePosterDialog2
   * opens with dialogNote, which may be null. If either poster is missing any of those three
   * fields, the sheet just closes.
   */
  private fun onMoreClick(view: View) {
    val title = dialogTitle
    if (!title.isNullOrEmpty()) {
      val title0 = this.title
      val image = thumbUrl
      val url = linkUrl
      if (!title0.isNullOrEmpty() && !image.isNullOrEmpty() && !url.isNullOrEmpty()) {
        SharePosterDialog(activity, title, title0, image, url).show()
        dismiss()
        return
      }
    }

    val subtitle = dialogSubtitle
    if (!subtitle.isNullOrEmpty()) {
      val title0 = this.title
      val image = thumbUrl
      val url = linkUrl
      if (!title0.isNullOrEmpty() && !image.isNullOrEmpty() && !url.isNullOrEmpty()) {
        SharePosterDialog2(activity, subtitle, title0, dialogNote, image, url).show()
        dismiss()
        return
      }
    }
    dismiss()
  }

  private fun onQqClick(view: View) {
    val media = SHARE_MEDIA.QQ
    if (ShareManager.isInstalled(activity, media)) {
      share(media)
    } else {
      PermissionUtils.showToast(context, context.getString(R.string.check_whether_qq_is_installed))
    }
    dismiss()
  }

  /**
   * Qzone is gated on the QQ app being installed, then shared as QZONE.
   */
  private fun onQzoneClick(view: View) {
    val media = SHARE_MEDIA.QQ
    if (ShareManager.isInstalled(activity, media)) {
      share(SHARE_MEDIA.QZONE)
    } else {
      PermissionUtils.showToast(context, context.getString(R.string.check_whether_qq_is_installed))
    }
    dismiss()
  }

  private fun onSinaClick(view: View) {
    val media = SHARE_MEDIA.SINA
    if (ShareManager.isInstalled(activity, media)) {
      share(media)
    } else {
      PermissionUtils.showToast(context, context.getString(R.string.check_whether_sina_is_installed))
    }
    dismiss()
  }

  private fun onDingTalkClick(view: View) {
    val media = SHARE_MEDIA.DINGTALK
    if (ShareManager.isInstalled(activity, media)) {
      share(media)
    } else {
      PermissionUtils.showToast(context, context.getString(R.string.please_install_dingtalk_app))
    }
    dismiss()
  }

  /**
   * Creates the dialog immediately. Every with* call mutates that same instance, and getDialog()
   * returns it as is, without validation.
   */
  class Builder(activity: Activity) {
    private var dialog: ShareDialog = ShareDialog(activity)

    fun getDialog(): ShareDialog {
      return dialog
    }

    /**
     * 设置图片内容
     */
    fun withBitmap(bitmap: Bitmap): Builder {
      dialog.setBitmap(bitmap)
      return this
    }

    /**
     * 设置图片内容
     */
    fun withFile(file: File): Builder {
      dialog.setFile(file)
      return this
    }

    /**
     * 图片路径
     */
    fun withImageUrl(imageUrl: String): Builder {
      dialog.setImageUrl(imageUrl)
      return this
    }

    /**
     * 分享成功的回调
     */
    fun withListener(listener: ShareSuccessListener): Builder {
      dialog.setListener(listener)
      return this
    }

    /**
     * 链接内容
     */
    fun withLinkContent(url: String, title: String, description: String, thumbUrl: String?): Builder {
      dialog.setLinkContent(url, title, description, thumbUrl)
      return this
    }

    /**
     * 设置图片内容已准备好的标志（显示弹窗时展示预览图）
     */
    fun withImageReady(): Builder {
      dialog.markImageReady()
      return this
    }
  }

  /**
   * Invoked only from shareListener.onResult, after the success toast.
   */
  interface ShareSuccessListener {
    fun onSuccess()
  }
}
