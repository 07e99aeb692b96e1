/*
 * Mutable, Java-serializable record; all fields can be reassigned.
 */
package com.raltetix.request.bean

import java.io.Serializable

/**
 * Serializing writes singleLeaderArticleItem, whose list and elements must be serializable.
 */
data class DemeanorListBean(
    var id: Int,
    var displayName: String,
    var jobName: String,
    var headImage: String,
    var description: String,
    var jobDescription: String,
    var singleLeaderArticleItem: List<SingleLeaderArticle>,
    var headImageStyle:Int,
    var isShowDescription: Boolean
): Serializable
