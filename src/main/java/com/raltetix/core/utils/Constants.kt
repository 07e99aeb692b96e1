package com.raltetix.core.utils

import android.content.Context
import android.os.Environment
import com.raltetix.core.app.BaseApplication
import java.io.File

/**
 * App-wide values. The tenement id and the third-party app ids are not in this code; the values
 * below are placeholders to be replaced with the app's own.
 */
object Constants {
    /**
     * The tenement (tenant) this app serves; sent as tenementId and as the Tenement-Id and
     * newspaperid headers. Callers use several spellings of the one value.
     */
    const val TENEMENT_ID = 1
    const val Tenement_ID = TENEMENT_ID
    const val tenementId = TENEMENT_ID
    const val TENANTID = TENEMENT_ID

    /**
     * Sent by ColumnModel in the tenementId slot of app/pages/{id}, next to the page number.
     */
    const val pageSize = 20

    /**
     * Sent by ServeSettingViewModel in the tenementId slot of app/pages/{id}; 2 is the Android
     * platform, as in the mobileType of the device report.
     */
    const val SERVE_APP_PLATFORM = 2

    /** WeChat app id. */
    const val APP_ID = ""

    /** QQ app id. */
    const val QQ_APP_ID = ""

    /** Weibo app key. */
    const val SINA_APP_KEY = ""

    fun getWxAppId(context: Context): String = APP_ID

    fun getWXAppId(context: Context): String = APP_ID

    fun getQQAppId(context: Context): String = QQ_APP_ID

    fun getWBAppKey(context: Context): String = SINA_APP_KEY

    /**
     * A folder of the app's own external storage (internal storage when there is none), which
     * needs no permission to write.
     */
    private fun appDir(type: String): String {
        val app = BaseApplication.instance
        return (app.getExternalFilesDir(type) ?: File(app.filesDir, type)).absolutePath
    }

    /** Where a picked or taken photo is prepared before upload. */
    val IMAGE_CACHE_DIR: String
        get() = File(BaseApplication.instance.cacheDir, "image").absolutePath

    /** Where documents opened in the reader are downloaded. */
    val DOWNLOAD_DIR: String
        get() = appDir(Environment.DIRECTORY_DOWNLOADS)

    /** Where an update APK is downloaded. */
    val DOWNLOAD_APK_NAME: String
        get() = appDir("apk")

    /** Where images from articles are downloaded. */
    val imagePath: String
        get() = appDir(Environment.DIRECTORY_PICTURES)
}
