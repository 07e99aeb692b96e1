/*
 * Immutable value holder with two ids, article image, title and content strings.
 */
package com.raltetix.request.bean

data class Rumour(
    val articleId: Int,
    val articleImg: String,
    val articleTitle: String,
    val content: String,
    val id: Int,
    val title: String
)
