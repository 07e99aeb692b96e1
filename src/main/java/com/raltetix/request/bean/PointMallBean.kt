/*
 * Groups a goods entry, an integral value and recommended goods.
 */
package com.raltetix.request.bean

data class PointMallBean(
    val goods: GoodsBean,
    val integral: Int,
    val recommendGoods: List<RecommendGoods>
)
