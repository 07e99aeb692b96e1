/*
 * Immutable record of one department's reply statistics, with equality and copying by value.
 */
package com.raltetix.request.bean

/**
 * Percentages are kept as strings, while counts are plain integers.
 */
data class WZRankDetailBean(
    val id: Int,
    val departmentName: String,
    val headImage: String,
    val processedCount: Int,
    val replyCount: Int,
    val replyPercent: String,
    val timelyPercent: String,
    val noTimelyPercent: String,
    val satisfiedPercent: String,
    val noSatisfiedPercent: String,
    val createTime: String
)
