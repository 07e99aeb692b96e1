/*
 * Immutable value holding cover, duration and link, with duration kept as text, not a number.
 */
package com.raltetix.request.bean

data class VideoArticleDetail(
    val cover: String,
    val duration: String,
    val link: String
)
