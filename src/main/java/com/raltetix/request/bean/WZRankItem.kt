/*
 * Immutable row of a department ranking: its position in rank alongside string percentages.
 */
package com.raltetix.request.bean

data class WZRankItem(
    val id: Int,
    val departmentName: String,
    val timelyPercent: String,
    val replyCount: Int,
    val replyPercent: String,
    val rank: Int,
    val acceptPercent: String,
    val satisfiedPercent: String
)
