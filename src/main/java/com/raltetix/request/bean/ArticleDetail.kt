/*
 * Holds one article's detail record as a data class: titles, publishing info, display and feature
 * flags, counts, per-media sub-details, comments and a related subject.
 */
package com.raltetix.request.bean

/**
 * Only commentCount, likeCount and isEnabledLike are var, so they can change in place after
 * construction; data class equals and hashCode use every constructor property, so changing them
 * alters equality and hash, which matters for instances stored in hash-based collections. Every
 * media field is non-null, so each instance carries all five single detail objects plus the image
 * list.
 */
data class ArticleDetail(
    val id: Int,
    val title: String,
    val leadTitle: String,
    val subtitle: String,
    val longTitle: String,
    val type: Int,
    val publishTime: String,
    val source: String,
    val author: String,
    val chargeEditor: String,
    val digest: String,
    val isCollected: Boolean,
    val shareImage: String,
    val isPraised: Boolean,
    val articleUrl: String,
    var commentCount: Int,
    var likeCount: Int,
    val isShowPublishTime: Boolean,
    val isShowSource: Boolean,
    val isShowReadCount: Boolean,
    val isShowLikeCount: Boolean,
    val isShowCommentCount: Boolean,
    var isEnabledLike: Boolean,
    val isEnabledComment: Boolean,
    val isEnabledShare: Boolean,
    val isEnabledCommentDetail: Boolean,
    val isDisplayedDetailReadCount: Boolean,
    val isEnabledVoice: Boolean,
    val isEnabledCommentBar: Boolean,
    val readCount: Int,
    val isShowHot: Boolean,
    val hotStarColor: String,
    val hotStarCount: Double,
    val textArticleDetail: TextArticleDetail,
    val imageArticleDetail: List<ImageArticleDetail>,
    val audioArticleDetail: AudioArticleDetail,
    val videoArticleDetail: VideoArticleDetail,
    val liveArticleDetail: LiveArticleDetail,
    val linkArticleDetail: LinkArticleDetail,
    val isEnabledSharePoster: Boolean,
    val sharePosterImage: String,
    val comments: List<CommentItem>,
    val relateSubject: RelateSubject
)
