package com.raltetix.request.bean

/**
 * 全部订单列表
 */
data class OrderItem(
    val count: Int,
    val createTime: String,
    val description: String,
    val goodsId: Int,
    val goodsImage: String,
    val goodsName: String,
    val id: Int,
    val orderNumber: String,
    val price: Int,
    val status: Int,
    val totalFee: Int
)
