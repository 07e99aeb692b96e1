package com.raltetix.request.bean

/**
 * 订单详情
 */
data class OrderDetailBean(
    val count: Int, // 购买件数
    val createTime: String,
    val description: String, // 简介详细介绍商品信息。
    val goodsId: Int, // 商品Id
    val goodsImage: String,
    val goodsName: String,
    val id: Int, // 订单Id
    val logisticsInfo: String, // 物流信息
    val orderInfo: String, // 订单信息
    val orderNumber: String,
    val price: Int, // 商品单价
    val status: Int, // 状态
    val totalFee: Long // 商品总价
)
