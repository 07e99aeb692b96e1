package com.raltetix.request.download

/**
 * Progress of a Downloader; each screen overrides the callbacks it shows.
 */
interface DownloadListener {
    fun onStart() {}

    fun onStartDownload() {}

    /** Percent done, 0 to 100. */
    fun onProgress(progress: Int) {}

    fun onFinishDownload(path: String?) {}

    fun onDownloaded(filePath: String) {}

    fun onFail(message: String?) {}

    fun onError(message: String?) {}
}
