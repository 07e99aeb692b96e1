/*
 * Immutable value holding two non-null strings, content and textContent, compared field by field.
 */
package com.raltetix.request.bean

data class TextArticleDetail(
    val content: String,
    val textContent: String
)
