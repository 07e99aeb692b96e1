/*
 * Immutable value holder for one related article; Serializable lets Java serialization write it,
 * and comment and read counts stay as strings.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class RelevantNewsItem(
    val articleId: Int,
    val title: String,
    val thumbnails: String,
    val commentCount: String,
    val publishTime: String,
    val type: Int,
    val isContainClassify: Boolean,
    val isShowPublishTime: Boolean,
    val isShowSource: Boolean,
    val isShowReadCount: Boolean,
    val isShowLikeCount: Boolean,
    val isShowCommentCount: Boolean,
    val readCount: String,
    val source: String
):Serializable
