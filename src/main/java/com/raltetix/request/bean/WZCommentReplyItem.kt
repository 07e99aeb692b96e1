/*
 * Holds one reply from a comment's children list, with a Long id.
 */
package com.raltetix.request.bean

data class WZCommentReplyItem(
    val commentTime: String,
    val content: String,
    val id: Long,
    val memberImage: String,
    val memberName: String
)
