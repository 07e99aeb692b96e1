package com.raltetix.request.bean

// 推荐的兑换品
data class RecommendGoods(
    val description: String,
    val displayName: String,
    val id: Int,
    val image: String,
    val inventory: Int,
    val price: Int
)
