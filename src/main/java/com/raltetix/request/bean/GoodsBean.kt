/*
 * One page of GoodsItem entries together with its page, rows and total values.
 */
package com.raltetix.request.bean

data class GoodsBean(
    val items: List<GoodsItem>,
    val page: Int,
    val rows: Int,
    val total: Int
)
