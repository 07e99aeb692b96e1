package com.raltetix.request.bean

/**
 * 文章评论的wbean
 */
data class WZCommentBean(
    val items: List<WZCommentItem>,
    val page: Int,
    val rows: Int,
    val total: Int
)
