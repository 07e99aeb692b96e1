/*
 * Uploads one file either to the app's own server or through the Qiniu storage SDK, choosing per
 * upload from a config fetched first. upload(File, listener) stores the listener and requests an
 * "image" upload config. When resourceType is 1 it posts the file as multipart form data;
 * otherwise it builds the public path from resourceDomain plus key and hands the file to the Qiniu
 * manager with the config's token. Both routes end in OnUploadListener.onCompletion. The listener
 * and result path live in fields, so a later upload on the same instance overwrites what an
 * earlier one will report.
 */
package com.raltetix.request

import com.raltetix.core.commonutils.LogUtils
import com.raltetix.request.bean.UploadBean
import com.raltetix.request.bean.UploadConfig
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadOptions
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * 类描述：上传文件管理类
 */
class UploadManager {

    /**上传地址*/
    private var imagePath: String = ""

    /**
     * Set by each public upload call and read by every completion path; when it is null, results
     * are dropped.
     */
    private var uploadListener: OnUploadListener? = null
    interface OnUploadListener {
        fun onCompletion(isSuccess: Boolean, imagePath: String)
        fun onProgress(progress: Double)
    }

    enum class FileModel {
        IMAGE,
        VIDEO,
        AUDIO
    }

    /**
     * 完成时的hander
     */
    private val upCompletionHandler = object : UpCompletionHandler {
        // Reports the path built earlier in imagePath rather than anything from the Qiniu
        // response; success depends only on responseInfo.isOK.
        override fun complete(s: String, responseInfo: ResponseInfo, jsonObject: JSONObject?) {
            uploadListener?.onCompletion(responseInfo.isOK, imagePath)
        }
    }

    /**
     * 七牛云上传options配置
     */
    private val upLoadOptions = UploadOptions(null, null, false, object : UpProgressHandler {
        override fun progress(s: String?, p1: Double) {

        }
    }, null)

    /**
     * 取消上传时候使用到的接口实现类
     */
    private val cancellationSignal = object : UpCancellationSignal {
        override fun isCancelled(): Boolean {
            return isCancelled()
        }

    }

    private var isCancelled = false
    private var uploadManager: com.qiniu.android.storage.UploadManager? = null

    init {
        val configuration = Configuration.Builder()
                .connectTimeout(10)
                .useHttps(true)
                .responseTimeout(60)
                .build()
        // Built once per instance in init, so the private upload helpers rely on it being
        // non-null.
        uploadManager = com.qiniu.android.storage.UploadManager(configuration, 3)
    }

    /**
     * 七牛上传文件对象
     *
     * @param data
     * @param key      保存的名称
     * @param token    验证TOKEN
     */
    private fun upload(data: File, key: String, token: String) {
        uploadManager!!.put(data, key, token
                , upCompletionHandler, upLoadOptions)
    }

    /**
     * 七牛上传文件对象
     *
     * @param data
     * @param key      保存的名称
     * @param token    验证TOKEN
     */
    private fun upload(data: String, key: String, token: String) {
        uploadManager!!.put(data, key, token
                , upCompletionHandler, upLoadOptions)
    }

    /**
     * 七牛上传文件对象
     *
     * @param data
     * @param key      保存的名称
     * @param token    验证TOKEN
     */
    private fun upload(data: ByteArray, key: String, token: String) {
        // The byte-array route passes null options, so the progress handler in upLoadOptions is
        // not attached here.
        uploadManager!!.put(data, key, token
                , upCompletionHandler, null)
    }



    /**
     * Delegates to the File overload; the path is not checked at this point.
     */
    fun upload(filePath: String, listener: OnUploadListener?) {
        upload(File(filePath), listener)
    }

    fun upload(file: File, listener: OnUploadListener?) {
        uploadListener = listener

        // The transfer starts only inside this success callback, which runs on the main thread as
        // set up in requestConfig.
        requestConfig(object : BaseObserver<UploadConfig>() {
            override fun onSuccees(data: UploadConfig?) {
                // A null config ends the flow without calling the listener at all.
                if (null != data) {
                    // 七牛和服务器上传分别进行处理
                    if (data.resourceType == 1) {
                        uploadFile(file, data.key)
                    } else {
                        // Plain concatenation: resourceDomain "cdn/" and key "a1" give "cdn/a1",
                        // so any separator must already be in the domain.
                        imagePath = data.resourceDomain + data.key
                        LogUtils.i(imagePath)
                        upload(file, data.key, data.token)
                    }

                }
            }

            // Failing to fetch the config is reported as failure with an empty path.
            override fun onError(e: Throwable) {
                super.onError(e)
                uploadListener?.onCompletion(false, "")
            }
        })

    }

    /**
     * 上传前置操作。获取上传资源名称、七牛token、七牛域名，以及明明规则
     */
    private fun requestConfig(observer: Observer<UploadConfig>){
        // The type argument is the constant "image", whatever kind of file is being uploaded.
        RetrofitFactory.getInstance().createApi(ApiService::class.java).getUploadConfig("image")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 服务器上传图片
     */
    private fun uploadFile(file: File, fileName: String){
        //获取文件后缀
        val path = file.path
        // With no "." in the path the suffix is empty. For
        // example, "/a/b.png" gives the suffix ".png", which is appended to the server-given name.
        val index=path.lastIndexOf(".")
        val suffix = if (index >= 0) path.substring(index) else ""
        // The body is labelled image/jpeg regardless of the file's suffix.
        val rb = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        // Sent in form field "file" under the server-given key plus the local suffix, e.g. key
        // "k9" and "/a/b.png" give "k9.png".
        val part = MultipartBody.Part.createFormData("file", fileName+suffix, rb)
        RetrofitFactory.getInstance().createApi(ApiService::class.java).postUploadFile("image", part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<UploadBean>() {
                    override fun onSuccees(data: UploadBean) {
                        // On success the server path is reported; every failure passes through
                        // onError, which reports onCompletion(false, "").
                        uploadListener?.onCompletion(true, data.path)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        uploadListener?.onCompletion(false, "")
                    }

                    // Only defers to BaseObserver; this override makes no listener call.
                    override fun onFailure(e: Throwable?, isNetWorkError: Boolean) {
                        super.onFailure(e, isNetWorkError)
                    }
                })
    }
}
