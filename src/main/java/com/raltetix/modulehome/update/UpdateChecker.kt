/*
 * Asks the server for the latest version info on an IO thread, then on the main thread compares it
 * with the installed version name. When the server version is newer, it opens UpdateActivity with
 * the bean as its ApkInfoBean extra. Nothing is shown when the bean is null, the version is not
 * newer, or any step throws; a thrown exception is only logged.
 */
package com.raltetix.modulehome.update

import android.content.Context
import android.content.Intent
import app.api.ApiService
import com.raltetix.core.commonutils.AppVersion
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.ApkInfoBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UpdateChecker {

    companion object{
        private val TAG_NAME: String = "UpdateService"

        /**
         * Compares dot-separated numeric parts one by one, padding the shorter list with zeros:
         * 1.10 against 1.9 is positive, and 1.2 against 1.2.0 is 0. A part such as 2-beta makes
         * toLong throw NumberFormatException.
         */
        private fun compareVersions(a: String, b: String): Int {
            val pa = a.split(".").map { it.toLong() }
            val pb = b.split(".").map { it.toLong() }
            for (i in 0 until maxOf(pa.size, pb.size)) {
                val x = pa.getOrElse(i) { 0L }
                val y = pb.getOrElse(i) { 0L }
                if (x != y) return x.compareTo(y)
            }
            return 0
        }

        fun checkUpdate(context: Context) {
            val retrofit = HttpClient.getInstance().createService(ApiService::class.java)
            retrofit.getVersion(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VersionCheckCallback(context))
        }

        private class VersionCheckCallback internal constructor(private val context: Context) :
            ResponseCallback<ApkInfoBean?>() {
            override fun onSuccess(bean: ApkInfoBean?) {
                if (bean == null) {
                    return
                }
                try {
                    val version: String = bean.ver
                    val curVersion: String =
                        AppVersion.getVersionName(context)
                    // Only a strictly greater server version opens the update screen; an equal or
                    // older one does nothing.
                    val needUpdate = compareVersions(version, curVersion) > 0
                    LogUtils.info(TAG_NAME, "checkUpdate version=$version" + " curVersion=" + curVersion + " needUpdate=" + needUpdate)
                    if (needUpdate) { //有新的apk
                        val intent = Intent()
                        intent.setClass(context, UpdateActivity::class.java)
                        // The key must match the one UpdateActivity.onCreate reads.
                        intent.putExtra("ApkInfoBean", bean)
                        context.startActivity(intent)
                    }
                } catch (ex: Exception) {
                    // This also catches the version parsing failure, so a malformed version string
                    // is logged instead of crashing.
                    LogUtils.error(TAG_NAME, ex.message)
                }
            }
        }


    }
}
