/*
 * Backs the article detail screen. Each request method passes the LiveData fields it should fill
 * to ArticleDetailModel or LiveInteractiveModel, and the screen observes those fields. Other
 * fields only hold screen state set by callers, such as audio progress, the gallery page and the
 * live room. Two flags record whether the latest snippet or comment request continues an existing
 * list. The text size is restored from CacheStore when the view model is created.
 */
package com.raltetix.modulehome.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.modulehome.model.ArticleDetailModel
import com.raltetix.modulehome.model.LiveInteractiveModel
import com.raltetix.request.bean.ArticleDetail
import com.raltetix.request.bean.ArticleItem
import com.raltetix.request.bean.ErrorBean
import com.raltetix.request.bean.LiveCommentBean
import com.raltetix.request.bean.LiveCommentItem
import com.raltetix.request.bean.LiveSnippetsBean
import com.raltetix.request.bean.LiveSnippetsItem

class ArticleDetailViewModel : BaseViewModel() {

    /**
     * Both models are created lazily on first use.
     */
    private val articleDetailController by lazy { ArticleDetailModel() }
    private val liveInteractiveModel by lazy {
        LiveInteractiveModel()
    }
    /**
     * 评论与点赞页面字体大小默认选中position
     */
    val tabbarType = MutableLiveData<Int>()

    /**
     * 标题栏样式
     */
    val titleBarType = MutableLiveData<Int>()

    /**
     * 标题栏背景
     */
    val titleViewBackground = MutableLiveData<Drawable>()

    /**
     * 评论数量
     */
    val commentsCount = MutableLiveData<Int>()

    /**
     * 点赞总数
     */
    val likesCount = MutableLiveData<Int>()

    /**
     * 是否已收藏
     */
    val isCollected = MutableLiveData<Boolean>()

    /**
     * 是否已经点赞
     */
    val isPraised = MutableLiveData<Boolean>()

    /**
     * 请求错误处理
     */
    val requestError = MutableLiveData<ErrorBean>()

    /**
     * 请求稿件详情成功返回
     */
    val articleDetail = MutableLiveData<ArticleDetail>()

    /**
     * 当前文本字号
     */
    val contentSize = MutableLiveData<Int>()

    /**
     * 是否展示字号设置
     */
    val showContentSize = MutableLiveData<Boolean>()

    /**
     * 关联稿件
     */
    val relatedNews = MutableLiveData<List<ArticleItem>>()

    /**
     * 热点推荐
     */
    val hotRecommend = MutableLiveData<List<ArticleItem>>()

    // 组图当前页数
    val currentPage = MutableLiveData<Int>().apply { value = 0 }

    /**
     * 音频文件当前进度
     */
    val audioCurrentPosition = MutableLiveData<Int>()

    /**
     * 音频文件总时长
     */
    val audioTotalDuration = MutableLiveData<Int>()

    /**
     * 音频是否播放
     */
    val isPlay = MutableLiveData<Boolean>()

    /**
     * 是否显示正文
     */
    val showContent = MutableLiveData<Boolean>()

    /**观看人数 **/
    val liveParticipants = MutableLiveData<String>()

    /**
     *  直播聊天室
     */
    val currentLiveRoom = MutableLiveData<Int>().apply { value = 0 }

    /**
     * Set by requestComment: false for a request with lastChatId 0, true otherwise, so readers of
     * liveCommentData can tell a first page from a continuation.
     */
    var isAddCommentList = false

    var isAddSnippetsList = false

    /**
     * Page size sent with every comment request; snippet requests pass no size.
     */
    private val rows = 20

    /**
     * Starts true, so the first changeOrder call yields false.
     */
    val isAscOrder = MutableLiveData<Boolean>().apply { value = true }

    val liveSnippetsData = MutableLiveData<LiveSnippetsBean>()

    val liveCommentData = MutableLiveData<LiveCommentBean>()

    val liveCommentItem = MutableLiveData<LiveCommentItem>()

    val liveSnippetsItem = MutableLiveData<LiveSnippetsItem>()

    /**
     * Returns the LiveInteractiveModel, creating it lazily if needed.
     */
    fun getArticleDetailModel(): LiveInteractiveModel {
        return liveInteractiveModel
    }

    init {
        // Falls back to 1 when nothing is cached under this key.
        contentSize.value = CacheStore().getInt("KEY_CACHE_DETAIL_CONTENT_SIZE", 1)
    }

    /**
     * 获取点赞状态与点赞数
     */
    fun requestStatistics(articleId: Int, type: Int) {
        // Results are routed into isPraised and likesCount.
        articleDetailController.submitAction(articleId, type, isPraised, likesCount, null)
    }

    /**
     * 请求稿件详情
     */
    fun requestDetail(articleId: Int) {
        articleDetailController.loadArticleDetail(articleId, articleDetail, requestError)
    }

    /**
     * 下载图片
     */
    fun downloadImage(url: String) {
        articleDetailController.downloadImage(url)
    }

    /**
     * 获取关联稿件、热点推荐
     */
    fun requestRelatedArticles(articleId: Int) {
        articleDetailController.loadRelatedNews(articleId, relatedNews, hotRecommend)
    }

    /**
     * 请求收藏稿件
     */
    fun requestCollect(articleId: Int) {
        // isCollected must hold a value before this call, or the !! throws. When it is true the
        // collection is cancelled, otherwise it is added; both paths receive isCollected to
        // update.
        if (isCollected.value!!) articleDetailController.cancelCollect(articleId, isCollected)
        else articleDetailController.collect(articleId, isCollected)
    }

    /**
     * 发表评论
     */
    fun postComment(articleId: Int, content: String) {
        articleDetailController.sendComment(articleId, content)
    }
    /**
     *  切换正序倒序
     */

    fun changeOrder() {
        // Requires a non-null value, which the initial true provides.
        isAscOrder.value = !isAscOrder.value!!

    }

    fun requestSnippets(articleId: Int, lastSnippetsId: Int, isAsc: Boolean) {
        // For example, lastSnippetsId 0 gives false and 57 gives true.
        isAddSnippetsList = lastSnippetsId != 0
        liveInteractiveModel.requestSnippets(articleId, lastSnippetsId, isAsc, liveSnippetsData)

    }

    fun requestComment(articleId: Int, lastChatId: Int) {

        isAddCommentList = lastChatId != 0
        // Each comment request asks for at most rows (20) entries.
        liveInteractiveModel.requestComment(articleId, lastChatId, rows, liveCommentData)
    }

    fun connectLiveMessage(articleId: Int) {
        // Hands over the single-item fields that take individual snippets and comments, unlike the
        // list fields used by the two request methods.
        liveInteractiveModel.connectLiveMessage(articleId, liveSnippetsItem, liveCommentItem)
    }

    fun postLiveChat(articleId: Int, content: String) {
        // Sent through the article model but reported into the same liveCommentItem field used by
        // the live connection.
        articleDetailController.sendLiveComment(articleId, content, liveCommentItem)
    }


}
