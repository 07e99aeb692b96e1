/*
 * Shows a pending app update described by an ApkInfoBean from the launching intent, and drives its
 * download, MD5 check and install. A tap on the download button asks for storage write permission,
 * then Downloader reports start, progress, failure and finish to the listener field, whose
 * callbacks move to the main thread to update the button. On finish the file's MD5 is compared
 * with the bean's; a match leads to install, which on Android O and later may first go through the
 * unknown-sources settings screen and resume in onActivityResult using pendingApk. When the bean
 * marks the update mandatory, the close button is hidden and pressing back exits the app.
 */
package com.raltetix.modulehome.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.dialog.PopupDialog
import com.raltetix.core.manager.ActivityManager
import com.raltetix.core.utils.Constants
import com.raltetix.core.utils.PermissionNames
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ApkInfoBean
import com.raltetix.request.download.DownloadListener
import com.raltetix.request.download.Downloader
import com.tencent.smtt.utils.Md5Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 检查App版本更新的页面
 */
class UpdateActivity : Activity(), View.OnClickListener {
    /**
     * Set once in onCreate from the intent extra; every later !! read relies on onCreate having
     * passed its early return.
     */
    private var apkInfo: ApkInfoBean? = null
    /**
     * Matched in onRequestPermissionsResult, while installRequestCode below is matched in
     * onActivityResult, so the two values must stay distinct.
     */
    private val permissionRequestCode = 7
    private val installRequestCode = 8
    /**
     * Holds the verified APK while the user is on the unknown-sources settings screen;
     * onActivityResult installs it and then clears it.
     */
    private var pendingApk: File? = null
    /**
     * Set to null in onDestroy, so any Downloader created after that is constructed with null.
     */
    private var downloadListener: DownloadListener? = object : DownloadListener {
        override fun onStartDownload() {
            // Each callback launches its view update on Dispatchers.Main, so the views are touched
            // only on the main thread whatever thread the downloader reports from.
            GlobalScope.launch(Dispatchers.Main) {
                findViewById<TextView>(R.id.downloadButton).text = "正在下载"
                // Disabled for the length of the download so repeated taps cannot start a second
                // one.
                findViewById<TextView>(R.id.downloadButton).isEnabled = false
            }
        }

        override fun onFail(message: String?) {
            GlobalScope.launch(Dispatchers.Main) {
                // Re-enabled with a retry label; showErrorDialog substitutes a default text when
                // the message is null or empty.
                findViewById<TextView>(R.id.downloadButton).text = "重新下载"
                findViewById<TextView>(R.id.downloadButton).isEnabled = true
                showErrorDialog(message)
            }
        }

        override fun onProgress(progress: Int) {
            GlobalScope.launch(Dispatchers.Main) {
                // The value is shown as given, e.g. 42 displays as 下载进度:42%.
                findViewById<TextView>(R.id.downloadButton).text = "下载进度:$progress%"
            }
        }

        override fun onFinishDownload(path: String?) {
            LogUtils.debug("UpdateActivity.onFinishDownload")
            GlobalScope.launch(Dispatchers.Main) {
                // Verification, including hashing the whole file, runs here on the main thread.
                val out = File(path)
                verifyApk(out)
            }
        }
    }

    private fun verifyApk(out: File) {
        val md5ofApk = Md5Utils.getMD5(out)
        LogUtils.debug(md5ofApk)
        // The case-insensitive compare lets an upper-case digest from the server match a
        // lower-case computed one, e.g. ABC1 against abc1.
        if (md5ofApk.equals(apkInfo!!.md5, ignoreCase = true)) {
            //MD5验证成功
            findViewById<TextView>(R.id.downloadButton).isEnabled = true
            findViewById<TextView>(R.id.downloadButton).text = "立即更新"
            // A later tap on this button goes back through the permission request and a fresh
            // download, not straight to install.
            installApk(out)
        } else {
            //MD5验证失败，删除文件
            out.delete()
            // The mismatched file has already been deleted before the button is re-enabled for a
            // retry.
            findViewById<TextView>(R.id.downloadButton).isEnabled = true
            findViewById<TextView>(R.id.downloadButton).text = "重新下载"
            showErrorDialog("安装包下载错误，请重新下载")
        }
    }

    /**
     * 下载最新的Apk文件
     */
    private fun downloadApk(apkUrl: String) {
        val downloader = Downloader(downloadListener)
        // The file name is everything after the last slash, e.g. a/b/app-2.1.apk gives
        // app-2.1.apk; with no slash lastIndexOf returns -1 and the whole URL is used.
        val index = apkUrl.lastIndexOf('/')
        val fileName: String = apkUrl.substring(index+1)
        downloader.download(apkUrl, Constants.DOWNLOAD_APK_NAME, fileName)
    }

    /**
     * 执行Apk安装
     */
    private fun installApk(out: File) {
        // Before O there is no per-app install permission, so the install intent is started
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!canInstallPackages()) {
                // Saved before leaving for settings so onActivityResult can resume the install
                // with the same file.
                pendingApk = out
                requestInstallPermission(this)
            } else {
                startInstallIntent(out)
            }
        } else {
            startInstallIntent(out)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun canInstallPackages(): Boolean {
        return packageManager.canRequestPackageInstalls()
    }

    private fun showErrorDialog(message: String?) {
        var msg = message
        // TextUtils.isEmpty is true for both null and empty text, so the !! below always receives
        // a non-null value.
        if (TextUtils.isEmpty(msg)) {
            msg = "未知错误"
        }
        PopupDialog.Builder().create(this).setMessage(msg!!).build().show()
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun requestInstallPermission(context: Context?) {
        if (context == null) {
            return
        }
        // A package: URI opens the settings screen on this app's own toggle.
        val packageUri: Uri = Uri.parse("package:${packageName}")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
        startActivityForResult(intent, installRequestCode)
    }

    private fun startInstallIntent(out: File) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    // From N on, file URIs cannot be handed to another app, so a FileProvider
                    // content URI is used; the authority packageName.fileprovider must match a
                    // provider declared in the manifest.
                    val uri = FileProvider.getUriForFile(
                        this@UpdateActivity,
                        packageName + ".fileprovider",
                        out
                    )
                    setDataAndType(uri, "application/vnd.android.package-archive")
                } else {
                    // Before N a plain file URI is accepted.
                    setDataAndType(
                        Uri.fromFile(out),
                        "application/vnd.android.package-archive"
                    )
                }
            }
            startActivity(intent)
        } catch (ex: Exception) {
            // Any exception while building or starting the install intent falls back to this
            // package's store page.
            PermissionUtils.showToast(this, "安装出错，正在为您跳转到应用商店。")
            val str = "market://details?id=$packageName"
            val localIntent = Intent(Intent.ACTION_VIEW, Uri.parse(str))
            // 设置下载市场
            if (Build.MANUFACTURER == "Xiaomi") { // 小米手机
                // On that manufacturer's devices the intent is pinned to its own market package;
                // on other devices the system chooses the handler.
                localIntent.setPackage("com.xiaomi.market")
            }
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(localIntent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 8.0手机安装应用的逻辑
        if (requestCode == installRequestCode) {
            // Only the O branch of installApk starts this request, so the check also guards the
            // O-only canInstallPackages call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!canInstallPackages()) {
                    // If permission is still denied, pendingApk is kept rather than cleared.
                    PermissionUtils.showToast(this, "请允许App进行安装")
                } else {
                    pendingApk?.let { startInstallIntent(it) }
                    // Cleared after use so a later result with the same code does not install the
                    // file again.
                    pendingApk = null
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // For a mandatory update, leaving this screen also exits the whole app.
        if (apkInfo!!.isMandatoryUpdate) {
            ActivityManager.getInstance().exitApp(this)
        }
    }

    /**
     * The close button only gets this listener when the update is not mandatory; the download
     * branch downloads at once when the permission callback reports it granted.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.closeButton) {
            finish()
        } else if (v.id == R.id.downloadButton) {
            //申请文件存储写入权限
            PermissionNames.requestPermission(
                this,
                permissionRequestCode,
                { isGranted -> if (isGranted) downloadApk(apkInfo!!.url) else PermissionUtils.showToast(this, "您未赋予权限，app无法下载，请赋予权限") },
                PermissionNames.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra finishes the activity before the layout or any listener is set up.
        apkInfo = intent.getSerializableExtra("ApkInfoBean") as ApkInfoBean?
        if (apkInfo == null) {
            this.finish()
            return
        }
        LogUtils.debug("UpdateActivity.onCreate")
        setContentView(R.layout.activity_update)
        findViewById<TextView>(R.id.downloadButton).setOnClickListener(this)
        if (apkInfo!!.isMandatoryUpdate) {
            findViewById<ImageView>(R.id.closeButton).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.closeButton).setOnClickListener(this)
        }
        val tempDrawable = findViewById<LinearLayout>(R.id.contentContainer).background
        // The cast requires the container's background to be a GradientDrawable; that drawable's
        // fill is changed to white and then set back on the container.
        val gradientDrawable = tempDrawable as GradientDrawable
        gradientDrawable.setColor(Color.WHITE)
        findViewById<LinearLayout>(R.id.contentContainer).background = gradientDrawable
        findViewById<TextView>(R.id.versionText).text = apkInfo!!.ver
        findViewById<TextView>(R.id.infoText).text = apkInfo!!.info
    }

    override fun onDestroy() {
        super.onDestroy()
        downloadListener = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == permissionRequestCode) {
            // An empty result array, as when the request is interrupted, is treated as a denial.
            if (grantResults.isNotEmpty()) {
                var isGrantedAll = true
                // Every entry must be granted; a single denial among several blocks the download.
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isGrantedAll = false
                    }
                }
                if (isGrantedAll) {
                    downloadApk(apkInfo!!.url)
                } else {
                    PermissionUtils.showPermissionDeniedDialog(this, PermissionNames.WRITE_EXTERNAL_STORAGE)
                }
                LogUtils.debug("onRequestPermissionsResult.curThread" + Thread.currentThread())
            } else {
                PermissionUtils.showPermissionDeniedDialog(this, PermissionNames.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
