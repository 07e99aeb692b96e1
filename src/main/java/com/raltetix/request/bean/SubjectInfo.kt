/*
 * Immutable record of a subject's text, image, sharing and display fields; all eleven properties
 * are non-null and take part in generated equality.
 */
package com.raltetix.request.bean

data class SubjectInfo(
    val digest: String,
    val id: Int,
    val imageUrl: String,
    val title: String,
    val author: String,
    val shareImage: String,
    val isEnabledShare: Boolean,
    val isEnabledSharePoster: Boolean,
    val shareSubjectPosterImage: String,
    val articleUrl: String,
    val displayMode: Int
)
