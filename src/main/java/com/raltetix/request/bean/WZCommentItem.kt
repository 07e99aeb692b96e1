/*
 * Holds one comment with its author and time, plus a nullable, reassignable list of replies.
 */
package com.raltetix.request.bean

data class WZCommentItem(
    var children: List<WZCommentReplyItem>?,
    val commentTime: String,
    val content: String,
    val id: Int,
    val isSubmitUser: Boolean,
    val memberImage: String,
    val memberName: String
)
