/*
 * Describes a commented article by integer id, link, title and Int type code.
 */
package com.raltetix.request.bean

data class MyCommentArticle(
    val id: Int,
    val link: String,
    val title: String,
    val type: Int
)
