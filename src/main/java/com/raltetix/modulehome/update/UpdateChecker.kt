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
                    val version: Long = bean.ver.replace(".", "").toLong()
                    val curVersion: Long =
                        AppVersion.getVersionName(context).replace(".", "").toLong()
                    LogUtils.info(TAG_NAME, "checkUpdate version=$version" + " curVersion=" + curVersion + " needUpdate=" + (version > curVersion))
                    if (version > curVersion) { //有新的apk
                        val intent = Intent()
                        intent.setClass(context, UpdateActivity::class.java)
                        intent.putExtra("ApkInfoBean", bean)
                        context.startActivity(intent)
                    }
                } catch (ex: Exception) {
                    LogUtils.error(TAG_NAME, ex.message)
                }
            }
        }


    }
}
