/*
 * Immutable value holding two integer ids, article and title text, and update-time and share-URL
 * strings.
 */
package com.raltetix.request.bean

data class VerificationDetailBean(
    val articleId: Int,
    val articleImg: String,
    val articleTitle: String,
    val content: String,
    val id: Int,
    val title: String,
    val updateTime: String,

    val shareUrl: String
)
