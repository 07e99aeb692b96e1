/*
 * Immutable goods entry whose inventory and price are both held as whole Int values.
 */
package com.raltetix.request.bean

data class GoodsItem(
    val description: String,
    val displayName: String,
    val id: Int,
    val image: String,
    val inventory: Int,
    val price: Int
)
