/*
 * Immutable record except isPraised and likeCount, which can be reassigned after construction.
 */
package com.raltetix.request.bean

data class CommentReplyItem(
    val id: Int,
    val nickName: String,
    val headImage: String,
    val commentTime: String,
    val content: String,
    var isPraised: Boolean,
    val replyToNickName: String,
    val ipHome: String,
    var likeCount: Int
)
