/*
 * Publishes a post with a type id, text and uploaded media. Files are uploaded one at a time
 * through UploadManager, their returned paths are collected, and then a single submitProveAssist
 * request sends them. Outcomes reach the UI through LiveData flags, publishSuccessData or
 * uploadFailData, plus toasts. loadAssistantTypes separately fetches the selectable types. Each
 * request runs on the io scheduler and delivers on the main thread, so setting value directly is
 * allowed.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.request.HttpClient
import com.raltetix.request.UploadManager
import com.raltetix.request.bean.AssistantTypeBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class PublishViewModel : BaseViewModel()
{
    var publishSuccessData = MutableLiveData<Boolean>()
    var uploadFailData     = MutableLiveData<Boolean>()
    var toastData          = MutableLiveData<String>()
    var assistantTypesData = MutableLiveData<List<AssistantTypeBean>>()

    fun loadAssistantTypes()
    {
        HttpClient.getInstance().createService(ApiService::class.java).getProveTypes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<List<AssistantTypeBean>>()
            {
                override fun onSuccess(data: List<AssistantTypeBean>?) {
                    // Null data is posted as is.
                    assistantTypesData.value = data
                }
            })
    }

    fun publish(type: Int, content: String, images: List<String>,video:String)
    {
        // For a video the images list is empty; for images the video field is an empty string.
        val parameters = HashMap<String, Any>()
        parameters["typeId"] = type
        parameters["content"] = content
        parameters["images"] = images
        parameters["video"] = video
        HttpClient.getInstance().createService(ApiService::class.java)
            .submitProveAssist(HttpClient.mapToJsonBody(parameters))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>()
            {
                override fun onSuccess(response: Response<Void?>?)
                {
                    ToastUtils.showToast(BaseApplication.instance, "提交成功")
                    publishSuccessData.value = true
                }
            })
    }

    fun uploadAndPublish(
        type: Int,
        content: String,
        photoList: List<String>,
        isVideo: Boolean?
    )
    {
        // Starts the upload chain at the first file with an empty url list.
        uploadImages(type, content, photoList, 0, ArrayList(), isVideo)
    }

    // Uploads the files one after another, then publishes the collected urls
    // (for a video only the first url is sent).
    private fun uploadImages(
        type: Int,
        content: String,
        photoList: List<String>,
        index: Int,
        urlList: ArrayList<String>,
        isVideo: Boolean?
    )
    {
        val nextIndex = index + 1
        val uploadManager = UploadManager()
        // The else branch is reached only for an empty photoList, since recursion passes nextIndex
        // only while index is below size - 1.
        if (index < photoList.size)
        {
            uploadManager.upload(photoList[index], object : UploadManager.OnUploadListener
            {
                override fun onCompletion(success: Boolean, imagePath: String)
                {
                    if (success)
                    {
                        urlList.add(imagePath)
                        // With three files, the upload at index 2 is the last and triggers publish
                        // after all three paths are collected.
                        if (index == photoList.size - 1)
                        {
                            // isVideo is nullable; only true takes the video path and sends just
                            // the first url, while null and false publish as images.
                            if(isVideo==true){
                                publish(type, content,ArrayList(),urlList[0])
                            }else {
                                publish(type, content, urlList,"")
                            }
                        } else
                        {
                            uploadImages(type, content, photoList, nextIndex, urlList, isVideo)
                        }
                    } else
                    {
                        // A failed upload ends the chain; paths already collected are not
                        // published.
                        ToastUtils.showToast(BaseApplication.instance, "上传失败")
                        uploadFailData.value = true
                    }
                }

                // Progress is ignored.
                override fun onProgress(progress: Double)
                {
                }
            })
        } else
        {
            if(isVideo==true){
                publish(type, content,ArrayList(),urlList[0])
            }else {
                publish(type, content, urlList,"")
            }
        }
    }
}
