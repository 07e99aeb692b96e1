/*
 * Wraps integer total, page and rows values with a list of WZListItem entries.
 */
package com.raltetix.request.bean

data class WZListBean(
    val total: Int,
    val page: Int,
    val rows: Int,
    val items: List<WZListItem>
)
