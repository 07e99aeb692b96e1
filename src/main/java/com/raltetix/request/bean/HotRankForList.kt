/*
 * Immutable data class bundling a column's display fields with its ordered list of HotRankItem
 * entries.
 */
package com.raltetix.request.bean

data class HotRankForList(val columnId: String, val icon: String, val title: String, val isShowTitle: Boolean,
        val countPerGroup: Int, val items: List<HotRankItem>)
