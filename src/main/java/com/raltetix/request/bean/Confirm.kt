/*
 * Immutable record of two ids and four strings, value-compared.
 */
package com.raltetix.request.bean

data class Confirm(
    val articleId: Int,
    val articleImg: String,
    val articleTitle: String,
    val content: String,
    val id: Int,
    val title: String
)
