/*
 * Holds a list of ArticleItem entries alongside page, rows and total integers.
 */
package com.raltetix.request.bean

data class ArticleBean(
    val items: List<ArticleItem>,
    val page: Int,
    val rows: Int,
    val total: Int
)
