package com.raltetix.request.download

import com.raltetix.core.app.BaseApplication
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

typealias DownloadUtils = Downloader
typealias FileDownloader = Downloader

/**
 * Downloads one URL to a file on a background thread and reports to the listener from there. A
 * relative folder is taken inside the app's external files folder.
 */
class Downloader(private val listener: DownloadListener?) {

    fun download(url: String?, dir: String, fileName: String) {
        listener?.onStart()
        listener?.onStartDownload()
        Thread {
            try {
                requireNotNull(url) { "no url" }
                val folder = File(dir).let {
                    if (it.isAbsolute) it
                    else File(BaseApplication.instance.getExternalFilesDir(null) ?: BaseApplication.instance.filesDir, dir)
                }
                folder.mkdirs()
                val file = File(folder, fileName)
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    val body = response.body!!
                    val total = body.contentLength()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            var percent = -1
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                if (total > 0 && (done * 100 / total).toInt() != percent) {
                                    percent = (done * 100 / total).toInt()
                                    listener?.onProgress(percent)
                                }
                            }
                        }
                    }
                }
                listener?.onFinishDownload(file.absolutePath)
                listener?.onDownloaded(file.absolutePath)
            } catch (e: Exception) {
                listener?.onFail(e.message)
                listener?.onError(e.message)
            }
        }.start()
    }

    companion object {
        private val client = OkHttpClient()
    }
}
