/*
 * Holds a question's id, title, status, submit time, department and type.
 */
package com.raltetix.request.bean

data class QuestionItem(
    val id: Int,
    val title: String,
    val status: Int,
    val statusName: String,
    val submitTime: Long,
    val departmentName: String,
    val typeName: String,
)
