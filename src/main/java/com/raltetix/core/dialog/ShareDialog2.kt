/*
 * Builds a share sheet that sends a web link to social platforms and offers extra article actions.
 * Callers set the public properties before the first show(), because onCreate reads them once to
 * choose visibility, icons and click handlers, and later changes do not touch views already built.
 * Each platform click goes through shareWith into ShareManager.shareWeb with shareListener, which
 * answers with a toast and passes success to listener as SHARE_SUCCESS. The other entries pass one
 * companion action code to listener and dismiss. The poster entry opens SharePosterDialog instead,
 * when its four text values are all present.
 */
package com.raltetix.core.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.raltetix.core.R
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.manager.ShareManager
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * * 分享
 */
class ShareDialog2(val mActivity: Activity) : Dialog(mActivity, R.style.ShareDialogStyle) {

    /**
     * Required for every platform share: shareWith returns with no feedback when this is null,
     * even though the dialog still closes.
     */
    var title : String?= null
    var content : String?= null
    var imageUrl : String?= null
    var targetUrl : String?= null

    /**
     * Read only when showCollect is true, to pick the on or off icon for the collect entry.
     */
    var favorite : Boolean = false
    var imagePath : String?= null
    var showPoster : Boolean = false   //默认不显示海报入口
    /**
     * Receives companion action codes. When null, action clicks only dismiss the dialog.
     */
    var listener: OnActionSelectedListener? = null
    /**
     * Read only when showLike is true, to pick the on or off icon for the like entry rather than
     * the collect one.
     */
    var collected : Boolean = false
    var showCollect: Boolean = true
    var showFontSize: Boolean = true
    var showMore: Boolean = false
    var showLike: Boolean = true


    //为 true 时显示横向滚动的更多功能栏
    var horizontalVisible: Boolean? = false

    /**
     * Only onResult reaches listener. Errors and cancellations only show a toast, so the caller
     * hears nothing in those cases.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
            LogUtils.e("UMShareManager.onStart $platform")
        }

        override fun onResult(platform: SHARE_MEDIA?) {
            LogUtils.e("UMShareManager.onResult $platform")
            PermissionUtils.showToast(BaseApplication.instance, "分享成功")
            // Runs after the dialog has already dismissed, so the caller gets SHARE_SUCCESS on its
            // own listener rather than through any view here.
            listener?.onItemSelected(SHARE_SUCCESS)
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            LogUtils.e("UMShareManager.onError $t")
            val message = t?.message
            // TextUtils.isEmpty is true for null as well as for an empty string, so message is
            // non-null in the first branch.
            if (!TextUtils.isEmpty(message)) {
                PermissionUtils.showToast(BaseApplication.instance, message!!)
            } else {
                PermissionUtils.showToast(BaseApplication.instance, "分享失败")
            }
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            LogUtils.e("UMShareManager.onCancel $platform")
            PermissionUtils.showToast(BaseApplication.instance, "取消分享")
        }
    }

    private fun shareWith(platform: SHARE_MEDIA) {
        // The local copy lets the null check smart-cast a mutable property that could change
        // between check and use.
        val title = title ?: return
        // ShareManager is handed the activity, so a share is not started for one that is finishing
        // or destroyed.
        if (mActivity.isDestroyed || mActivity.isFinishing) return
        ShareManager.shareWeb(mActivity, title, content, imageUrl, targetUrl, platform, shareListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_share)

        findViewById<TextView>(R.id.tv_share_cancel).setOnClickListener { dismiss() }

        // A nullable Boolean: only an explicit true shows the extra row, while null and false both
        // hide it.
        findViewById<HorizontalScrollView>(R.id.hsv_share_extra).visibility = if (horizontalVisible == true) View.VISIBLE else View.GONE

        findViewById<LinearLayout>(R.id.ll_share_wechat).setOnClickListener {
            when {
                ShareManager.isInstalled(mActivity, SHARE_MEDIA.WEIXIN) -> shareWith(SHARE_MEDIA.WEIXIN)
                else -> PermissionUtils.showToast(context, context.getString(R.string.wechat_not_installed))
            }
            // Dismisses whether or not WeChat was found, so a missing app leaves only the toast.
            dismiss()
        }

        findViewById<LinearLayout>(R.id.ll_share_wechat_circle).setOnClickListener {
            when {
                // Moments sharing is gated on the WEIXIN install check, since both targets need
                // the same app.
                ShareManager.isInstalled(mActivity, SHARE_MEDIA.WEIXIN) -> shareWith(SHARE_MEDIA.WEIXIN_CIRCLE)
                else -> PermissionUtils.showToast(context, context.getString(R.string.wechat_not_installed))
            }
            dismiss()
        }

        findViewById<LinearLayout>(R.id.ll_share_poster).apply {
            // The poster entry shows only when showPoster is true; it defaults to false.
            visibility = if (showPoster) View.VISIBLE else View.GONE
        }.setOnClickListener {
            val imagePath = imagePath
            val content = content
            val targetUrl = targetUrl
            val title = title

            // All four values must be non-empty. Otherwise the click does nothing and, unlike the
            // other entries, the dialog stays open.
            if(!imagePath.isNullOrEmpty() && !content.isNullOrEmpty() && !targetUrl.isNullOrEmpty() && !title.isNullOrEmpty()) {
                //点击后弹出图片海报弹窗
                SharePosterDialog(mActivity, imagePath, content, targetUrl, title).show()
                dismiss()
            }
        }

        findViewById<LinearLayout>(R.id.ll_share_qq).setOnClickListener {
            when {
                ShareManager.isInstalled(mActivity, SHARE_MEDIA.QQ) -> shareWith(SHARE_MEDIA.QQ)
                else -> PermissionUtils.showToast(context, context.getString(R.string.qq_not_installed))
            }
            dismiss()
        }

        findViewById<LinearLayout>(R.id.ll_share_qzone).setOnClickListener {
            when {
                // QZone sharing is gated on the QQ install check and shows the QQ-missing message
                // when it fails.
                ShareManager.isInstalled(mActivity, SHARE_MEDIA.QQ) -> shareWith(SHARE_MEDIA.QZONE)
                else -> PermissionUtils.showToast(context, context.getString(R.string.qq_not_installed))
            }
            dismiss()
        }

        findViewById<LinearLayout>(R.id.ll_share_sina).setOnClickListener {
            when {
                ShareManager.isInstalled(mActivity, SHARE_MEDIA.SINA) -> shareWith(SHARE_MEDIA.SINA)
                else -> PermissionUtils.showToast(context, context.getString(R.string.sina_not_installed))
            }
            dismiss()
        }

        findViewById<LinearLayout>(R.id.ll_share_dingtalk).setOnClickListener {
            when {
                ShareManager.isInstalled(mActivity, SHARE_MEDIA.DINGTALK) -> shareWith(SHARE_MEDIA.DINGTALK)
                else -> PermissionUtils.showToast(context, context.getString(R.string.dingtalk_not_installed))
            }
            dismiss()
        }

        findViewById<LinearLayout>(R.id.ll_share_copy_link).setOnClickListener {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(title)
            PermissionUtils.showToast(mActivity, "复制成功")
            dismiss()
        }

        // When hidden, the entry gets no click handler. Because the view is GONE, it cannot be
        // tapped anyway.
        if(showCollect){
            findViewById<LinearLayout>(R.id.ll_share_collect)?.setVisibility(View.VISIBLE);
            if (favorite) {
                findViewById<ImageView>(R.id.iv_share_collect).setImageResource(R.drawable.ic_share_favorite_on)
            } else {
                findViewById<ImageView>(R.id.iv_share_collect).setImageResource(R.drawable.ic_share_favorite_off)

            }
            findViewById<LinearLayout>(R.id.ll_share_collect).setOnClickListener {
                // Only reports ACTION_COLLECT. The favorite flag and icon are left for the caller
                // to update on a later dialog.
                listener?.onItemSelected(ACTION_COLLECT)
                dismiss()

            }
        }else{
            findViewById<LinearLayout>(R.id.ll_share_collect)?.setVisibility(View.GONE);

        }

        if(showFontSize){
            // The font-size entry reuses the ll_share_edit view and sends ACTION_FONT_SIZE.
            findViewById<LinearLayout>(R.id.ll_share_edit)?.setVisibility(View.VISIBLE);

            findViewById<LinearLayout>(R.id.ll_share_edit).setOnClickListener {
                listener?.onItemSelected(ACTION_FONT_SIZE)
                dismiss()
            }
        }else{
            findViewById<LinearLayout>(R.id.ll_share_edit)?.setVisibility(View.GONE);

        }

        // Refresh is wired regardless of any flag; its visibility comes only from the layout.
        findViewById<LinearLayout>(R.id.ll_share_delete).setOnClickListener {
            // The ll_share_delete view sends ACTION_REFRESH, so the view id and the action code
            // differ.
            listener?.onItemSelected(ACTION_REFRESH)
            dismiss()
        }

        if(showLike){
            findViewById<LinearLayout>(R.id.ll_share_like).setVisibility(View.VISIBLE);

            if (collected) {
                findViewById<ImageView>(R.id.iv_share_like).setImageResource(R.drawable.ic_share_like_on)
            } else {
                findViewById<ImageView>(R.id.iv_share_like).setImageResource(R.drawable.ic_share_like_off)
            }
            findViewById<LinearLayout>(R.id.ll_share_like).setOnClickListener {
                // Reports ACTION_LIKE without flipping collected or the icon. The dialog closes
                // right after.
                listener?.onItemSelected(ACTION_LIKE)
                dismiss() }
        }else{
            findViewById<LinearLayout>(R.id.ll_share_like).setVisibility(View.GONE);

        }

        // Open-link is wired regardless of showMore; that flag only controls the more entry below.
        findViewById<LinearLayout>(R.id.ll_share_report).setOnClickListener {
            // The ll_share_report view sends ACTION_OPEN_LINK.
            listener?.onItemSelected(ACTION_OPEN_LINK)
            dismiss()
        }


        // showMore toggles ll_share_more and its ACTION_MORE click.
        if(showMore){
        // When showMore is false, the view is GONE and has no handler, so ACTION_MORE cannot be
        // sent.
        findViewById<LinearLayout>(R.id.ll_share_more).setVisibility(View.VISIBLE);
            findViewById<LinearLayout>(R.id.ll_share_more).setOnClickListener {
                listener?.onItemSelected(ACTION_MORE)
                dismiss()
            }
        }else{
            findViewById<LinearLayout>(R.id.ll_share_more).setVisibility(View.GONE);
        }
    }

    companion object {

        /**
         * SHARE_SUCCESS comes from the share callback, not from a click. Codes 1 to 6 each match
         * one action entry in onCreate.
         */
        const val SHARE_SUCCESS = 0
        const val ACTION_COLLECT = 1
        const val ACTION_FONT_SIZE = 2
        const val ACTION_REFRESH = 3
        const val ACTION_LIKE = 4
        const val ACTION_OPEN_LINK = 5
        //更多
        const val ACTION_MORE = 6
    }

    /**
     * One callback serves every entry. The int is one of the companion codes, so implementations
     * branch on it.
     */
    interface OnActionSelectedListener {
        fun onItemSelected(index: Int)
    }
}
