/*
 * Serializable navigator entry; only subjectArticleDetail may be null, and start and end times
 * stay plain strings.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class AppNavigatorsItem(
    val imageUrl: String,
    val articleId: Int,
    val type: Int,
    val visibileSeconds: Int,
    val link: String,
    val subjectArticleDetail: SubjectArticleDetail?,
    val startTime: String,
    val endTime: String
): Serializable
