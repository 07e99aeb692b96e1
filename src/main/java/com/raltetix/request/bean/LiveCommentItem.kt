/*
 * Immutable record of a comment's content, publish time, id, member id, nickname and head image.
 */
package com.raltetix.request.bean

data class LiveCommentItem(
        val content: String,
        val headImage: String,
        val memberId: Int,
        val id: Int,
        val nickName: String,
        val publishTime: String)
