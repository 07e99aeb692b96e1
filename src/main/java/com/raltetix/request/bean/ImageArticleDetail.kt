/*
 * Immutable data class of four non-null fields, all of which are compared by equals.
 */
package com.raltetix.request.bean

data class ImageArticleDetail(
    val count: Int,
    val description: String,
    val sortValue: Int,
    val url: String
)
