/*
 * Drives the question-publishing form. publishWithImages sets submitting, then either posts the
 * form map directly or uploads the media files one at a time through ImageUploadCallback, adding
 * the uploaded URLs to the map before calling publish. submitting goes back to false on an upload
 * failure or when the submit request finishes. submitted becomes true only on HTTP 200. The form
 * fields are plain holders for the UI, and enabled starts false.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.widget.media.model.MediaItem
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.request.HttpClient
import com.raltetix.request.UploadManager
import com.raltetix.request.bean.WZDepartmentItem
import com.raltetix.request.bean.WZHomeColumnItem
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class WzPublishViewModel : BaseViewModel() {
    val submitting: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val submitted: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val department: MutableLiveData<WZDepartmentItem?> = MutableLiveData<WZDepartmentItem?>()
    val column: MutableLiveData<WZHomeColumnItem?> = MutableLiveData<WZHomeColumnItem?>()
    val title: MutableLiveData<String?> = MutableLiveData<String?>()
    val contentText: MutableLiveData<String?> = MutableLiveData<String?>()
    val tag: MutableLiveData<String?> = MutableLiveData<String?>()
    val remark: MutableLiveData<String?> = MutableLiveData<String?>()
    val enabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val columns: MutableLiveData<List<WZHomeColumnItem>> = MutableLiveData<List<WZHomeColumnItem>>()

    init {
        enabled.value = false
    }

    /**
     * Each instance handles one file. The uploadedUrls list and the map are shared and mutated
     * across the whole chain, which is why the uploads run one after another.
     */
    private class ImageUploadCallback(private val uploadedUrls: ArrayList<String?>, private val index: Int, private val paths: List<String?>, private val isVideo: Boolean, private val map: MutableMap<String, Any?>, private val viewModel: WzPublishViewModel) : UploadManager.OnUploadListener {
        override fun onProgress(progress: Double) {
        }

        /**
         * On success with files left, it starts the next upload. After the last file, a video
         * sends only that last path as videoUrl, while images send every collected path under
         * imagerUrls. Example: three images upload at indexes 0, 1 and 2, and the third callback
         * publishes all three URLs.
         */
        override fun onCompletion(success: Boolean, imagePath: String) {
            if (success) {
                uploadedUrls.add(imagePath)
                if (index == paths.size - 1) {
                    if (isVideo) {
                        map.put("videoUrl", imagePath)
                        viewModel.publish(map)
                    } else {
                        map.put("imagerUrls", uploadedUrls)
                        viewModel.publish(map)
                    }
                } else {
                    viewModel.uploadImagesFrom(map, paths, index + 1, uploadedUrls, isVideo)
                }
            } else {
                // Ends the chain: nothing is published, and paths already uploaded are not sent.
                ToastUtils.showToast(BaseApplication.instance, "上传失败")
                viewModel.submitting.value = false
            }
        }
    }

    // Uploads the file at index; the callback moves on to the next one and publishes after the last
    private fun uploadImagesFrom(map: MutableMap<String, Any?>, paths: List<String?>, index: Int, uploadedUrls: ArrayList<String?>, isVideo: Boolean) {
        // A new UploadManager is created for each file.
        val uploadManager = UploadManager()
        // The else branch publishes without uploading when index is at or past the end of paths.
        if (index < paths.size) {
            // Every path must be non-null, because the !! throws otherwise.
            uploadManager.upload(paths[index]!!, ImageUploadCallback(uploadedUrls, index, paths, isVideo, map, this))
        } else {
            publish(map)
        }
    }

    fun publish(map: Map<String, Any?>) {
        HttpClient.getInstance().createService(ApiService::class.java).submitQuestion(HttpClient.Companion.mapToJsonBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<Response<Void?>?>() {
            // Clears submitting when the base callback reports completion, regardless of the
            // status check in onSuccess.
            override fun onFinish() {
                super.onFinish()
                submitting.value = false
            }

            override fun onSuccess(t: Response<Void?>?) {
                // A non-200 reply, or a null one, leaves submitted unchanged.
                if (t?.code() == 200) {
                    submitting.value = false
                    submitted.value = true
                }
            }
        })
    }

    /**
     * Sets submitting to true before any work; publish or a failed upload clears it later.
     */
    fun publishWithImages(map: MutableMap<String, Any?>, images: List<MediaItem>?) {
        submitting.value = true
        if (images == null || images.isEmpty()) {
            publish(map)
        } else {
            val paths = ArrayList<String?>()
            var isVideo: Boolean = false
            // After the loop, isVideo holds the last item's flag, and paths keep the items' order.
            for (image in images) {
                isVideo = image.isVideo()
                paths.add(image.getPath())
            }
            uploadImagesFrom(map, paths, 0, ArrayList<String?>(), isVideo)
        }
    }

    /**
     * Writes into the shared columns field and returns that same object, so repeated calls update
     * one LiveData instead of creating new ones. A null reply is posted as null.
     */
    fun loadColumns(): LiveData<List<WZHomeColumnItem>> {
        HttpClient.getInstance().createService(ApiService::class.java).getWZQuestionTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseCallback<List<WZHomeColumnItem>>() {
            override fun onSuccess(data: List<WZHomeColumnItem>?) {
                columns.value = data
            }
        })
        return columns
    }
}
