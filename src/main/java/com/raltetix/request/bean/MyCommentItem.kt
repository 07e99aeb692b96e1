/*
 * Links one MyCommentArticle to two CommentItem values, held separately as reply and comment.
 */
package com.raltetix.request.bean

data class MyCommentItem(
    val article: MyCommentArticle,
    val reply: CommentItem,
    val comment: CommentItem
)
