/*
 * Downloads a document from the "url" intent extra once storage permissions are granted, then
 * shows it in an embedded TbsReaderView. onCreate attaches the reader view, reads the url and
 * requests permissions. When they are granted, downloadFile takes the last URL path segment as the
 * file name and starts FileDownloader. The listener's onDownloaded then calls openFile, which asks
 * the reader view whether the file's extension can be previewed before opening it. Permission
 * results can also arrive through onRequestPermissionsResult, which starts the same download only
 * when every requested permission is granted.
 */
package com.raltetix.modulehome.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltetix.core.base.BaseActivity
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.utils.Constants
import com.raltetix.core.utils.PermissionNames
import com.raltetix.modulehome.R
import com.raltetix.request.download.DownloadListener
import com.raltetix.request.download.FileDownloader
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File
import java.net.URI

/**
 * 文档阅读类
 */
class ReaderActivity : BaseActivity(), TbsReaderView.ReaderCallback {

    /**
     * Created in onCreate and added to fl_reader. openFile and onDestroy use it afterwards.
     */
    private var readerView: TbsReaderView? = null

    private var url: String? = null

    /**
     * The same code is passed to requestPermissions and checked in onRequestPermissionsResult, so
     * the two must match.
     */
    private val permissionRequestCode = 1
    private val downLoadListener = object : DownloadListener {
        override fun onStart() {
        }

        override fun onProgress(progress: Int) {
            LogUtils.debug("ReaderActivity", "DownloadListener.onProgress---" + progress)
        }

        // The downloader reports a path. The file is checked for existence before being handed to
        // openFile; otherwise a toast is shown.
        override fun onDownloaded(filePath: String) {
            val file = File(filePath)
            if (file.exists())
                openFile(file)
            else
                PermissionUtils.showToast(this@ReaderActivity, "文件查找失败")
        }

        override fun onError(message: String?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reader)

        // The activity serves both as the context and as the ReaderCallback.
        readerView = TbsReaderView(this, this)

        findViewById<FrameLayout>(R.id.fl_reader)?.addView(
            readerView, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams
                    .MATCH_PARENT, ConstraintLayout.LayoutParams
                    .MATCH_PARENT
            )
        )

        // When the extra is missing or empty, onCreate returns at the next check, so no permission
        // request or download takes place.
        url = intent.getStringExtra("url")
        if (TextUtils.isEmpty(url))
            return
        // Both storage permissions are requested together. Here url is non-empty because of the
        // check above.
        PermissionNames.requestPermissions(this, permissionRequestCode, { pass ->
            if (pass) {
                downloadFile(url!!)
            } else {
                PermissionUtils.showToast(this, "您未赋予权限，不能启动，请赋予权限")
            }
        }, PermissionNames.WRITE_EXTERNAL_STORAGE, PermissionNames.READ_EXTERNAL_STORAGE)

        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            finish()
        }
    }

    private fun downloadFile(url: String) {
        // The URI is parsed only for the log line. runCatching turns a malformed URL into null, so
        // the log prints nulls instead of throwing.
        val uri = runCatching { URI(url) }.getOrNull()
        LogUtils.error("port=" + uri?.authority + " host=" + uri?.host + " path=" + uri?.path)

        val array = url.split("/")
        val fileName = if (array.isNotEmpty()) {
            array[array.size - 1]
        } else {
            array[0]
        }
        findViewById<TextView>(R.id.tv_title)?.text = fileName

        // The result comes back through downLoadListener, and the file is written to
        // Constants.DOWNLOAD_DIR under fileName.
        FileDownloader(downLoadListener)
            .download(
                url,
                Constants.DOWNLOAD_DIR,
                fileName
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        readerView?.onStop()
    }

    /**
     * Returns the text after the last dot. "report.final.docx" gives "docx", while "archive." and
     * names with no dot give "". An empty name returns "" right away.
     */
    private fun getFileExtension(fileName: String): String {
        if (TextUtils.isEmpty(fileName)) {
            LogUtils.debug("ReaderActivity", "paramString---->null")
            return ""
        }
        LogUtils.debug("ReaderActivity", "paramString:$fileName")
        val i = fileName.lastIndexOf('.')
        var extension = ""
        if (i > -1) {
            extension = fileName.substring(i + 1)
            LogUtils.debug("ReaderActivity", "paramString.substring(i + 1)------>$extension")
            return extension
        }
        LogUtils.debug("ReaderActivity", "i <= -1")
        return extension
    }

    override fun onCallBackAction(actionType: Int?, args: Any?, result: Any?) {}

    /**
     * 打开指定目录下的已下载文档
     *
     * @param file 已下载的文件
     */
    internal fun openFile(file: File) {
        LogUtils.info("ReaderActivity.openFile filePath=" + file.path)
        val bundle = Bundle()
        bundle.putString("filePath", file.path)
        // The reader gets the external storage root as its temp directory alongside the file path.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().path)
        // preOpen decides from the extension alone whether the reader can show the file, before
        // anything is opened.
        val canOpen = readerView?.preOpen(getFileExtension(file.name), false)
        LogUtils.info("查看文档---$canOpen")
        // If readerView were null here, canOpen would be null and the assertion would throw.
        if (canOpen!!) {
            readerView?.openFile(bundle)
        } else {
            PermissionUtils.showToast(this, "暂不支持的文件类型")
        }
    }

    /**
     * The result counts as a pass only when grantResults is non-empty and every entry is
     * PERMISSION_GRANTED. An empty array, which Android delivers when the request is interrupted,
     * is treated as denial. In both denial cases the dialog names the write permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 权限结果检测
        if (requestCode == permissionRequestCode) {
            var isPass = true
            if (grantResults.isNotEmpty()) {
                for (i in grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        isPass = false
                        break
                    }
                }
                if (isPass) {
                    downloadFile(url!!)
                    LogUtils.error("onRequestPermissionsResult.curThread" + Thread.currentThread())
                } else {
                    PermissionUtils.showPermissionDeniedDialog(
                        this,
                        PermissionNames.WRITE_EXTERNAL_STORAGE
                    )
                }
            } else {
                PermissionUtils.showPermissionDeniedDialog(
                    this,
                    PermissionNames.WRITE_EXTERNAL_STORAGE
                )
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
