/*
 * Holds a list of CommentItem entries with total, page and rows counts.
 */
package com.raltetix.request.bean

data class CommentBean constructor(
    val total: Int,
    val page: Int,
    val rows: Int,
    val items: List<CommentItem>
)
