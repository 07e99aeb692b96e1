/*
 * Shows the settings screen: it totals the app's internal and external cache folders into a
 * readable size, mirrors the system notification state on a switch that opens the app's system
 * details page, and stores two preference switches in CacheStore. Layout clicks reach the inner
 * SettingClickHandler through the listener binding variable. That handler clears the cache, opens
 * routed pages, and collects feedback text through InputDialog. FeedbackInputListener then sends
 * the text to FeedbackViewModel and shows a toast when the result is successful.
 */
package com.raltetix.modulehome.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.manager.CacheManager
import com.raltetix.core.view.SlipButton
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.dialog.InputDialog
import com.raltetix.modulehome.viewmodel.FeedbackViewModel
import com.raltetix.request.utils.ApiUrls
import java.io.File
import java.math.BigDecimal

/**
 * SettingActivity
 * 设置主页面
 */
@Route(path = "/home/SettingActivity")
class SettingActivity : BaseMVVMActivity<FeedbackViewModel>() {


    /**
     * Exposes one SettingClickHandler to the layout as BR.listener; its methods are the click
     * targets for the screen.
     */
    override fun getBindingVariables(): Map<Int, Any> = mutableMapOf<Int, Any>().apply {
        put(BR.listener, SettingClickHandler())
    }

    /**
     * 获取布局文件
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        // A failure while sizing the cache is printed and skipped, so onCreate still sets up the
        // switches; tv_cache_size then keeps its layout text.
        try {
            loadCacheSize()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initNotificationSwitch()

        /* 初始化系统设置 */
        var cache = CacheStore()
        // Both preferences default to false when never written; each switch writes its new state
        // back under the same key it was read from.
        var isPush = cache.getBoolean("KEY_CACHE_PUSH_RECOMMEND", false)
        var isBrowse = cache.getBoolean("KEY_CACHE_JUST_BROWSE", false)
        findViewById<SlipButton>(R.id.sb_push_recommend).setCheck(isPush)
        findViewById<SlipButton>(R.id.sb_just_browse).setCheck(isBrowse)
        findViewById<SlipButton>(R.id.sb_push_recommend).setOnChangedListener { isChecked ->
            cache.setBoolean("KEY_CACHE_PUSH_RECOMMEND", isChecked)
        }
        findViewById<SlipButton>(R.id.sb_just_browse).setOnChangedListener { isChecked ->
            cache.setBoolean("KEY_CACHE_JUST_BROWSE", isChecked)
        }

    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume because the switch only opens system settings; coming back from
        // that page is what picks up a changed notification setting.
        initNotificationSwitch()
    }

    /**
     * 加载缓存大小
     */
    private fun loadCacheSize() {
        // The internal cache is always counted; the external cache is added only when shared
        // storage is mounted.
        var cacheSize = getFolderSize(cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(externalCacheDir)
        }
        findViewById<TextView>(R.id.tv_cache_size).text = formatSize(cacheSize.toDouble())
    }

    private fun initNotificationSwitch() {
        var notificationManagerCompat = NotificationManagerCompat.from(this@SettingActivity)
        var isNotificationEnable = notificationManagerCompat.areNotificationsEnabled()
        findViewById<SlipButton>(R.id.sb_notification).setCheck(isNotificationEnable)
        // Any toggle, on or off, opens this app's system details page; the switch is not stored
        // here and is reset from areNotificationsEnabled on the next onResume.
        findViewById<SlipButton>(R.id.sb_notification).setOnChangedListener {
            var mIntent = Intent()
            mIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            var mUri = Uri.fromParts("package", BaseApplication.instance.packageName, null)
            mIntent.data = mUri
            startActivity(mIntent)
        }
    }

    /**
     * 计算文件夹大小
     */
    fun getFolderSize(file: File?): Long {
        // Recurses into subdirectories and adds file lengths. A null folder, or one listFiles
        // cannot read, throws inside the try, so the result is whatever was summed so far, 0 for a
        // null folder.
        var size: Long = 0
        try {
            val fileList = file!!.listFiles()
            for (aFileList in fileList) { // 如果下面还有文件
                size = if (aFileList.isDirectory) {
                    size + getFolderSize(aFileList)
                } else {
                    size + aFileList.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 格式化单位
     */
    fun formatSize(size: Double): String {
        // Divides by 1024 per step and stops at the first unit where the value is at least 1. For
        // example, 1536 bytes gives 1.5 KB, returned as "1.50KB". Under 1024 bytes the raw Double
        // is printed, so 500 becomes "500.0Byte".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "${size}Byte"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        return if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB"
        } else BigDecimal(teraBytes)
                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    /**
     * 获取视图模型的类
     */
    override fun getViewModelClass(): Class<FeedbackViewModel> = FeedbackViewModel::class.java


    inner class SettingClickHandler {
        /**
         * 点击关闭按钮
         */
        fun close() {
            finish()
        }

        /**
         * 显示清除缓存
         */
        fun showClearCacheDialog() {
            // Clearing runs only on the positive button; afterwards the label is set to a fixed
            // "0.0MB" instead of re-running loadCacheSize.
            var builder = AlertDialog.Builder(this@SettingActivity)
            builder.setMessage("你确定清空缓存吗")
                .setPositiveButton("清除") { dialog, which ->
                    /* 清空缓存 */
                    CacheManager.clearCache(this@SettingActivity)
                    /* 提示 */
                    PermissionUtils.showToast(this@SettingActivity, "清除成功")
                    /* 更新缓存大小显示 */
                    findViewById<TextView>(R.id.tv_cache_size).text = "0.0MB"
                }
                .setNegativeButton("取消", null)
            builder.create().show()
        }

        /**
         * 打开关于我们
         */
        fun openAboutUs() {
            ARouter.getInstance().build("/home/AboutUsActivity").navigation()
        }

        /**
         * 显示反馈Dialog
         */
        fun showFeedbackDialog(type: Int) {
            // Types 2 and 3 get their own hint; 1 and any other value share the generic feedback
            // hint, while the original type is still passed on to the submit.
            var hint = when (type) {
                1 -> getString(R.string.feedback)
                2 -> getString(R.string.feedback_hint_type_two)
                3 -> getString(R.string.feedback_hint_type_three)
                else -> getString(R.string.feedback)
            }
            InputDialog.newBuilder(this@SettingActivity)
                .setHint(hint)
                .setListener(FeedbackInputListener(hint = hint, type = type, activity = this@SettingActivity))
                .build()
                .show()
        }

        /**
         * 输入反馈信息完成
         */
        inner class FeedbackInputListener(private var activity: SettingActivity, private var type: Int, private var hint: String) : InputDialog.InputDialogListener {
            override fun onConfirm(string: String?) {
                // TextUtils.isEmpty is true for null as well as empty text, so past this check
                // string is non-null and a submit runs only with text entered.
                if (TextUtils.isEmpty(string)) {
                    var toastText = activity.getString(R.string.input_content_cannot_empty)
                    PermissionUtils.showToast(activity, toastText)
                    return
                }

                (activity.viewModel).submitFeedback(type, string!!).observe(activity, {
                    if (it.isSuccessful) {
                        var content = activity.getString(R.string.submit_success)
                        PermissionUtils.showToast(activity, hint + content)
                    }
                })
            }

        }

        /**
         * 打开用户协议
         */
        fun openUserAgreement() {
            // Both legal pages use the same routed WebViewActivity, told which page to load
            // through the INTENT_PAGE_URL extra.
            ARouter.getInstance().build("/home/WebViewActivity")
                .withString("INTENT_PAGE_URL", ApiUrls.userProtocolUrl)
                .navigation()
        }

        /**
         * 打开隐私政策
         */
        fun openPrivacyPolicy() {
            ARouter.getInstance().build("/home/WebViewActivity")
                .withString("INTENT_PAGE_URL", ApiUrls.privacyPolicyUrl)
                .navigation()
        }

    }


}
