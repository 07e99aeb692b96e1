/*
 * Wraps one page of article search items with paging counts.
 */
package com.raltetix.request.bean

data class ArticleSearchBean (
    val items: List<ArticleSearchItem>,
    val page: Int,
    val rows: Int,
    val total: Int
)
