/*
 * Wraps the network and download actions of an article detail screen. Each request method builds
 * an ApiService call through HttpClient, runs it on the IO scheduler and delivers on the Android
 * main thread. The result goes to a nested ResponseCallback that writes into LiveData the caller
 * supplies, so the model itself keeps no state between calls. sendComment chains into submitAction
 * with type 3 once the post succeeds. downloadImage hands ImageDownloadListener to DownloadUtils,
 * and the listener switches to the main thread to show a toast and register the saved file with
 * the media store.
 */
package com.raltetix.modulehome.model

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.commonutils.DeviceUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.commonutils.TimeUtil
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.utils.Constants
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.ArticleDetail
import com.raltetix.request.bean.ArticleItem
import com.raltetix.request.bean.ErrorBean
import com.raltetix.request.bean.LiveCommentItem
import com.raltetix.request.bean.RelatedArticlesBean
import com.raltetix.request.download.DownloadListener
import com.raltetix.request.download.DownloadUtils
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.io.File

class ArticleDetailModel {
    /**
     * 利用文章编号和详情回调加载文章详情
     */
    fun loadArticleDetail(
        id: Int,
        liveData: MutableLiveData<ArticleDetail>,
        requestError: MutableLiveData<ErrorBean>
    ) {
        // The device ID from DeviceUtils is sent with the article id, so the request carries both
        // the article and this device.
        HttpClient.getInstance().createService(ApiService::class.java)
            .getArticleDetail(id, DeviceUtils.getUniqueID(BaseApplication.instance))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ArticleDetailCallback(liveData, requestError))
    }

    /**
     * 获取相关新闻
     */
    fun loadRelatedNews(
        id: Int,
        relatedNews: MutableLiveData<List<ArticleItem>>,
        hotRecommend: MutableLiveData<List<ArticleItem>>
    ) {
        // A single response fills both lists: RelatedNewsCallback splits it into related articles
        // and recommended articles.
        HttpClient.getInstance().createService(ApiService::class.java)
            .getRelatedArticles(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RelatedNewsCallback(relatedNews, hotRecommend))
    }

    /**
     * CollectCallback sets the LiveData to true only on HTTP 200; any other code shows the
     * response message and leaves the LiveData unchanged.
     */
    fun collect(id: Int, liveData: MutableLiveData<Boolean>) {
        HttpClient.getInstance().createService(ApiService::class.java)
            .collectArticle(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CollectCallback(liveData))
    }

    /**
     * Mirrors collect: CancelCollectCallback writes false on HTTP 200 and otherwise only shows a
     * toast.
     */
    fun cancelCollect(id: Int, liveData: MutableLiveData<Boolean>) {
        HttpClient.getInstance().createService(ApiService::class.java)
            .cancelCollectArticle(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CancelCollectCallback(liveData))
    }

    /**
     * The three LiveData parameters are nullable so callers such as sendComment can record an
     * action without touching any UI state. ActionCountCallback changes state and count only for
     * types 2 and 5, and only when both of those LiveData are non-null.
     */
    fun submitAction(
        articleId: Int,
        type: Int,
        stateLiveData: MutableLiveData<Boolean>?,
        countLiveData: MutableLiveData<Int>?,
        loadingLiveData: MutableLiveData<Boolean>?
    ) {
        // The JSON body holds the action type and this device's ID, and is posted to
        // recordArticleStatistics for the given article.
        val body = JSONObject().apply {
            put("type", type)
            put("deviceIdentity", DeviceUtils.getUniqueID(BaseApplication.instance))
        }
        HttpClient.getInstance().createService(ApiService::class.java)
            .recordArticleStatistics(articleId, HttpClient.jsonBody(body.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActionCountCallback(stateLiveData, countLiveData,type, loadingLiveData))
    }

    /**
     * Posting a comment writes no LiveData, so the screen learns of success only through the
     * toast.
     */
    fun sendComment(articleId: Int, content: String) {
        val body = JSONObject().apply {
            put("content", content)
        }
        HttpClient.getInstance().createService(ApiService::class.java)
            .postComment(articleId, HttpClient.jsonBody(body.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<Response<Void?>>() {
                override fun onSuccess(data: Response<Void?>) {
                    // This runs only after the comment post succeeds. Type 3 with all LiveData
                    // null records the action on the server but changes no local state, because
                    // ActionCountCallback acts only on types 2 and 5.
                    submitAction(articleId,3, null,null, null)
                    PermissionUtils.showToast(BaseApplication.instance, "评论成功")
                }
            })
    }


    /**
     * The content is handed to LiveCommentCallback, which builds the displayed item locally after
     * success instead of reading it back from the server.
     */
    fun sendLiveComment(id: Int, content: String, liveCommentItem: MutableLiveData<LiveCommentItem>) {
        val body = JSONObject().apply {
            put("content", content)
        }
        HttpClient.getInstance().createService(ApiService::class.java)
            .postLiveChat(id, HttpClient.jsonBody(body.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveCommentCallback(liveCommentItem, content))
    }

    /**
     * The file name is IMAGE_ plus the current epoch milliseconds plus .JPEG, so two downloads
     * started in the same millisecond get the same name in Constants.imagePath.
     */
    fun downloadImage(path: String) {
        DownloadUtils(ImageDownloadListener())
            .download(path, Constants.imagePath, "IMAGE_${System.currentTimeMillis()}.JPEG")
    }


    class RelatedNewsCallback(
        private val relatedNews: MutableLiveData<List<ArticleItem>>,
        private val hotRecommend: MutableLiveData<List<ArticleItem>>
    ) : ResponseCallback<RelatedArticlesBean>() {
        /**
         * A null bean sets both LiveData to null, so observers must handle an empty result.
         */
        override fun onSuccess(bean: RelatedArticlesBean?) {
            relatedNews.value = bean?.relatedArticles
            hotRecommend.value = bean?.recommendArticles
        }

    }

    class ArticleDetailCallback(
        private val liveData: MutableLiveData<ArticleDetail>,
        private val requestError: MutableLiveData<ErrorBean>
    ) :
        ResponseCallback<ArticleDetail>() {
        override fun onSuccess(detail: ArticleDetail?) {
            liveData.value = detail
        }

        /**
         * The base handler runs first. For an HttpException the raw error body text becomes the
         * message; for any other error the exception message is used, which may be null. netToast
         * is passed through unchanged in ErrorBean.
         */
        override fun onFailure(e: Throwable?, netToast: Boolean) {
            super.onFailure(e, netToast)
            if (e is HttpException) {
                val message = e.response()?.errorBody()?.string()
                requestError.value = ErrorBean(message, netToast)
            } else {
                val message = e?.message
                requestError.value = ErrorBean(message, netToast)
            }
        }
    }


    class CollectCallback(private val liveData: MutableLiveData<Boolean>) :
        ResponseCallback<Response<Void?>>() {
        /**
         * A null response does nothing. For any code other than 200, the toast shows
         * Response.message() and liveData keeps its old value.
         */
        override fun onSuccess(data: Response<Void?>?) {
            LogUtils.d("Logger", "data$data")
            data?.let {
                if (it.code() == 200) {
                    liveData.value = true
                    PermissionUtils.showToast(BaseApplication.instance, "收藏成功")
                }else{
                    PermissionUtils.showToast(BaseApplication.instance, data.message())
                }
            }
        }

    }

    class CancelCollectCallback(private val liveData: MutableLiveData<Boolean>) :
        ResponseCallback<Response<Void?>>() {
        /**
         * Same flow as CollectCallback, except that success writes false to mark the article as no
         * longer collected.
         */
        override fun onSuccess(data: Response<Void?>?) {
            LogUtils.d("Logger", "data$data")
            data?.let {
                if (it.code() == 200) {
                    liveData.value = false
                    PermissionUtils.showToast(BaseApplication.instance, "取消收藏成功")
                }else{
                    PermissionUtils.showToast(BaseApplication.instance, data.message())

                }
            }
        }

    }

    class LiveCommentCallback(
        private val liveCommentItem: MutableLiveData<LiveCommentItem>,
        private val content: String
    ) : ResponseCallback<Response<Void?>>() {
        /**
         * Requires a logged-in user: the !! throws if LoginManager.userInfo is null. The item is
         * built from the sent content, the user's head image, id and nickname, and a push time
         * formatted with TimeUtil.pattern from the device clock.
         */
        override fun onSuccess(data: Response<Void?>?) {

            val userInfo = LoginManager.userInfo!!
            val headImage = userInfo.headImage
            val uid = userInfo.id
            val userName = userInfo.nickName
            var pushTime =
                TimeUtil.format(TimeUtil.pattern, System.currentTimeMillis())
            liveCommentItem.value =
                LiveCommentItem(content,headImage,uid,0,userName,pushTime)
            PermissionUtils.showToast(BaseApplication.instance, "发送成功")
        }
    }

    class ImageDownloadListener : DownloadListener {
        override fun onStart() {

        }

        override fun onProgress(progress: Int) {
        }

        /**
         * The work is launched on Dispatchers.Main so that the toast and the broadcast run on the
         * main thread. insertImage adds a copy of the file to the system gallery, and the scan
         * broadcast asks the media scanner to index the downloaded file at its own path.
         */
        override fun onFinishDownload(path: String?) {
            GlobalScope.launch(Dispatchers.Main) {
                PermissionUtils.showToast(BaseApplication.instance, "下载成功")
                val file = File(path)
                // 保存到系统相册并通知媒体库扫描
                MediaStore.Images.Media.insertImage(
                    BaseApplication.instance.contentResolver,
                    file.absolutePath,
                    file.name,
                    null
                )
                val intent =
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val uri = Uri.fromFile(file)
                intent.data = uri
                BaseApplication.instance.sendBroadcast(intent)
            }
        }

        /**
         * On failure only a toast is shown; no file is inserted or scanned.
         */
        override fun onFail(path: String?) {
            GlobalScope.launch(Dispatchers.Main) {
                PermissionUtils.showToast(BaseApplication.instance, "下载失败")
            }
        }

    }

    /**
     * Updates the like-style state and counter after submitAction succeeds, and clears the loading
     * flag.
     */
    class ActionCountCallback(
        private val stateLiveData: MutableLiveData<Boolean>?,
        private val countLiveData: MutableLiveData<Int>?,
        private val type: Int,
        private val loadingLiveData: MutableLiveData<Boolean>?
    ) : ResponseCallback<Response<Void?>>() {
        /**
         * Clears the loading flag when the base callback reports that the request has finished,
         * independent of the branches in onSuccess.
         */
        override fun onFinish() {
            super.onFinish()
            loadingLiveData?.value = false
        }

        /**
         * Only HTTP 200 with both stateLiveData and countLiveData set has any effect. Type 2 sets
         * the state to true and raises the count: 4 becomes 5, and null becomes 1. Type 5 sets the
         * state to false and lowers the count: 4 becomes 3, and null becomes 0. Any other type
         * changes nothing.
         */
        override fun onSuccess(data: Response<Void?>?) {
           data?.let {
               if(it.code()==200){
                   if(stateLiveData!=null&&countLiveData!=null){
                       if(type==2){
                           stateLiveData.value=true
                           countLiveData.value?.let {
                               countLiveData.value=it+1
                           }?:let {
                               countLiveData.value=1
                           }

                       }
                       if(type==5){
                           stateLiveData.value=false
                           countLiveData.value?.let {
                               countLiveData.value=it-1
                           }?:let {
                               countLiveData.value=0
                           }

                       }
                   }

               }
           }
        }
    }


}
