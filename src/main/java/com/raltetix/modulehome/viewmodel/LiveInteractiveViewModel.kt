/*
 * Holds the observable state of a live interactive article screen and forwards each user action to
 * one of two lazily created models, handing them the LiveData they should fill. Article work
 * (detail, related items, comments, collecting, rewards, image download) goes to an
 * ArticleDetailModel; snippets, comment likes and replies go to a LiveInteractiveModel. The init
 * block seeds index, position, expanded, submitting and cache size, so getters bound at start see
 * values. Views bind through the getter aliases at the end, several of which return the same
 * LiveData.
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

class LiveInteractiveViewModel : BaseViewModel()
{
    /**
     * Each factory object is the lazy initializer, so a model is built only on first use.
     */
    private val articleModel by lazy(ArticleModelFactory)
    private val liveModel by lazy(LiveInteractiveModelFactory)
    /**
     * Page size passed to the model when a comment like reloads the comment list.
     */
    private val pageSize: Int = 20
    /**
     * Set by likeComment and loadSnippets from their index or position, not from a server answer.
     */
    var commentLiked = false
    var snippetLiked = false
    val errorFlagData       = MutableLiveData<Boolean>()
    val likeCountData       = MutableLiveData<Int>()
    val commentCountData    = MutableLiveData<Int>()
    val iconData            = MutableLiveData<Drawable>()
    val loadingData         = MutableLiveData<Boolean>()
    val shareCountData      = MutableLiveData<Int>()
    val rewardCountData     = MutableLiveData<Int>()
    val collectedData       = MutableLiveData<Boolean>()
    val subscribedData      = MutableLiveData<Boolean>()
    val errorData           = MutableLiveData<ErrorBean>()
    val articleDetailData   = MutableLiveData<ArticleDetail>()
    val cacheSizeData       = MutableLiveData<Int>()
    val pendingData         = MutableLiveData<Boolean>()
    val completedData       = MutableLiveData<Boolean>()
    val articleItemsData    = MutableLiveData<List<ArticleItem>>()
    val articleItemsPageData = MutableLiveData<List<ArticleItem>>()
    val commentIndexData    = MutableLiveData<Int>()
    val replyCountData      = MutableLiveData<Int>()
    val pageCountData       = MutableLiveData<Int>()
    val enabledData         = MutableLiveData<Boolean>()
    val followedFlagData    = MutableLiveData<Boolean>()
    val submittingData      = MutableLiveData<Boolean>()
    @JvmField val textData  = MutableLiveData<String?>()
    val positionData        = MutableLiveData<Int>()
    val expandedData        = MutableLiveData<Boolean>()
    val snippetsData        = MutableLiveData<LiveSnippetsBean>()
    val commentsData        = MutableLiveData<LiveCommentBean>()
    val commentItemData        = MutableLiveData<LiveCommentItem>()
    val snippetItemData        = MutableLiveData<LiveSnippetsItem>()
    init
    {
        commentIndexData.value = 0
        positionData.value = 0
        expandedData.value = true
        submittingData.value = false
        // Seeds the size from CacheStore, with 1 passed as the fallback alongside the key.
        cacheSizeData.value = CacheStore().getInt("KEY_CACHE_DETAIL_CONTENT_SIZE", 1)
    }
    fun getLiveInteractiveModel():LiveInteractiveModel{
        return liveModel
    }
    /**
     * Sends the reply without any LiveData, so nothing here is updated when it lands;
     * submitComment instead gives the model commentItemData.
     */
    fun replyComment(articleId:Int,content: String)
    {
        articleModel.sendComment(articleId, content)
    }
    fun submitComment(articleId:Int,content: String)
    {
        articleModel.sendLiveComment(articleId,content,commentItemData)
    }
    fun toggleCollect(articleId: Int)
    {
        // Requires collectedData to hold a value first, or the !! throws; true cancels, false
        // collects, and the model gets collectedData to update.
        if (collectedData.value!!)
        {
            articleModel.cancelCollect(articleId, collectedData)
        } else
        {
            articleModel.collect(articleId, collectedData)
        }
    }

    fun likeComment(commentId: Int, index: Int)
    {
        // Any non-zero index counts as liked: index 0 gives false, index 3 gives true.
        commentLiked = index != 0
        liveModel.likeComment(commentId, index, pageSize, commentsData)
    }

    fun loadArticleDetail(articleId: Int)
    {
        articleModel.loadArticleDetail(articleId, articleDetailData, errorData)
    }

    fun loadArticleItems(articleId: Int)
    {
        articleModel.loadRelatedNews(articleId, articleItemsData, articleItemsPageData)
    }

    fun loadSnippets(articleId: Int, position: Int, isLive: Boolean)
    {
        // Same rule as likeComment: position 0 gives false, any other position gives true.
        snippetLiked = position != 0
        liveModel.loadSnippets(articleId, position, isLive, snippetsData)
    }

    fun sendReward(articleId: Int, type: Int)
    {
        // Raised before the request so observers see the pending state; the model receives
        // submittingData along with the subscription and reward LiveData.
        submittingData.value = true
        articleModel.submitAction(articleId, type, subscribedData, rewardCountData, submittingData)
    }

    fun toggleExpanded()
    {
        // Relies on init setting true, so the first call gives false and the next true.
        expandedData.value =
            !expandedData.value!!
    }
    fun loadCommentReplies(commentId: Int){
        liveModel.loadCommentReplies(commentId,snippetItemData,commentItemData)
    }

    fun subscribeUrl(url: String)
    {
        articleModel.downloadImage(url)
    }
    // The names the data bindings read; each is one of the LiveData above.
    fun getDetail() = articleDetailData
    /**
     * getDetail, getArticle and getDetailData all hand out the same articleDetailData.
     */
    fun getArticle() = articleDetailData
    fun getDetailData() = articleDetailData
    fun getTitle() = textData
    fun getState() = likeCountData
    fun getCounter() = commentCountData
    fun getIcon() = iconData
    /**
     * The names do not match the fields: the like count is rewardCountData and the comment count
     * is shareCountData.
     */
    fun getLikeCount() = rewardCountData
    fun getCommentCount() = shareCountData
    /**
     * Both return subscribedData, so collected and share-enabled always show the same value.
     */
    fun getCollected() = subscribedData
    fun getShareEnabled() = subscribedData
    fun getLiked() = errorFlagData
    fun getPlaying() = enabledData
    fun getProgress() = replyCountData
    fun getDuration() = pageCountData
    fun getFontSize() = cacheSizeData
    fun getCountData() = cacheSizeData
    fun getHotRecommendEnabledData() = completedData
    fun getSnippets() = snippetsData
    /**
     * These return plain Booleans, not LiveData, so a binding reads them once and sees no later
     * change.
     */
    fun isLoadMore() = snippetLiked
    fun isCommentLiked() = commentLiked
    fun getType() = positionData
    fun getFavorite() = expandedData
    /**
     * Flips expandedData, the same LiveData getFavorite returns.
     */
    fun toggleFavorite() = toggleExpanded()

    private object ArticleModelFactory : () -> ArticleDetailModel
    {
        override fun invoke() = ArticleDetailModel()
    }
    private object LiveInteractiveModelFactory : () -> LiveInteractiveModel
    {
        override fun invoke() = LiveInteractiveModel()
    }

}
