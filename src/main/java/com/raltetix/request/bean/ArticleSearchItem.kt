/*
 * Holds one article search result, with counts stored as strings and nested subject and hao
 * details.
 */
package com.raltetix.request.bean

/**
 * Data class equality compares every field, including all isShow flags and both nested beans.
 */
data class ArticleSearchItem(
    val id: Int,
    val imageUrl: String,
    val content: String,
    val publishTime: String,
    val source: String,
    val title: String,
    val readCount: String,
    val type: Int,//当前文章类型
    val tag: String,
    val commentCount: String,
    val isShowPublishTime: Boolean,
    val isShowSource: Boolean,
    val isShowReadCount: Boolean,
    val isShowLikeCount: Boolean,
    val isShowCommentCount: Boolean,
    val subjectArticleDetail: SubjectArticleDetail,
    val haoInfo: HaoInfoBean
)
