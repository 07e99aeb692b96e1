/*
 * Describes one comment with its replies; only isPraised and likeCount are var, and changing them
 * alters equals.
 */
package com.raltetix.request.bean

data class CommentItem constructor(
    val id: Int,
    val nickName: String,
    val headImage: String,
    val content: String,
    var isPraised: Boolean,
    var likeCount: Int,
    val commentTime: String,
    val ipHome: String,
    val replies:List<CommentReplyItem>
)
