/*
 * Pairs a list of LiveCommentItem entries with a hasNextPage boolean flag.
 */
package com.raltetix.request.bean

data class LiveCommentBean(val hasNextPage: Boolean, val items: List<LiveCommentItem>)
