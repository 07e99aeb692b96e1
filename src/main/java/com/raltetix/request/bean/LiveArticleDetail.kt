/*
 * Immutable record of start and end time strings, a link, a top image, participants text and an
 * integer status.
 */
package com.raltetix.request.bean

data class LiveArticleDetail(
        val endTime: String,
        val link: String,
        val startTime: String,
        val topImg: String,
        val participants: String,
        val status: Int)
