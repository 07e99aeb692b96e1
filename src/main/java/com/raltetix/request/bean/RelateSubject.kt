/*
 * Holds a subject id, image URL, isContainClassify flag and articles.
 */
package com.raltetix.request.bean

data class RelateSubject(
    val subjectId: Int,
    val isContainClassify: Boolean,
    val imageUrl: String,
    val articles: List<ArticleItem>,
)
