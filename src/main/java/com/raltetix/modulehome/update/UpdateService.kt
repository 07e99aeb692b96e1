/*
 * Asks the server for the latest APK info and, when its version is higher than the installed one,
 * opens UpdateActivity with the server's ApkInfoBean. The request runs on an IO thread and the
 * comparison on the main thread. Nothing is launched on a null response or on any exception while
 * comparing.
 */
package com.raltetix.modulehome.update

import android.content.Context
import android.content.Intent
import com.raltetix.core.commonutils.AppUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ApkInfoBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 *     desc   : 检查应用更新
 */
class UpdateService {
    companion object{
        var TAG = "UpdateService"


        /**
         * 检查apk版本
         */
        fun checkUpdate(context: Context){
            RetrofitFactory.getInstance().createApi(ApiService::class.java).updateApk(
                1
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApkInfoBean>() {
                    override fun onSuccees(apkInfoBean: ApkInfoBean?) {
                        apkInfoBean?:return
                        try {
                            // Versions are compared by deleting the dots and reading the rest as
                            // one number, e.g. "1.2.4" gives 124 and "1.2.3" gives 123, so an
                            // update starts; letters in a name throw NumberFormatException.
                            var version = apkInfoBean.ver.replace(".","").toLong()
                            var curVersion = AppUtils.getVersionName(context).replace(".","").toLong()
                            LogUtils.i(TAG,"checkUpdate version=$version curVersion=$curVersion needUpdate=${version > curVersion}")
                            if(version > curVersion){
                                val intent = Intent()
                                intent.setClass(context,UpdateActivity::class.java)
                                // putExtra accepts the bean only because ApkInfoBean is
                                // Serializable or Parcelable; the receiving activity must read the
                                // same "ApkInfoBean" key.
                                intent.putExtra("ApkInfoBean", apkInfoBean)
                                context.startActivity(intent)
                            }
                        }catch (e:Exception){
                            // Any exception, whether from a non-numeric version or from
                            // startActivity, is logged and swallowed, so the check silently does
                            // nothing.
                            LogUtils.e(TAG,e.message)
                        }
                    }
                })
        }
    }
}
