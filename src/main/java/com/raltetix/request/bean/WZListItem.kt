/*
 * Holds the fields of one entry in WZListBean.items as read-only properties.
 */
package com.raltetix.request.bean

/**
 * Each isShow flag is its own Boolean beside the field it names, and pv and commentCount are
 * Strings, not numbers.
 */
data class WZListItem(
    val departmentName: String,
    val id: Int,
    val status: Int,
    val statusName: String,
    val submitTime: String,
    val title: String,
    val typeName: String,
    val isShowTime: Boolean,
    val isShowDepartment: Boolean,
    val isShowQuestionType: Boolean,
    val isShowPV: Boolean,
    val pv: String,
    val isShowCommentCount: Boolean,
    val commentCount: String,
)
