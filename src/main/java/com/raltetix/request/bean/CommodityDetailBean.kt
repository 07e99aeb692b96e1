/*
 * Immutable value holder; data class supplies equals, hashCode, toString and copy.
 */
package com.raltetix.request.bean

data class CommodityDetailBean(
    val id: Int,
    val integral: Int,
    val displayName: String,
    val image: String,
    val description: String,
    val price: Int,
    val inventory: Int
)
