/*
 * Wraps a list of MyCommentItem together with the page, rows and total integer counters.
 */
package com.raltetix.request.bean

data class MyCommentBean(
    val items: List<MyCommentItem>,
    val page: Int,
    val rows: Int,
    val total: Int
)
