/*
 * Pairs a list of LiveSnippetsItem entries with a hasNextPage boolean flag, in the same shape as
 * LiveCommentBean.
 */
package com.raltetix.request.bean

data class LiveSnippetsBean(val hasNextPage: Boolean, val items: List<LiveSnippetsItem>)
