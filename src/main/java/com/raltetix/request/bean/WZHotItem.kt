/*
 * Holds an integer questionId plus three strings; submitTime is kept as unparsed text.
 */
package com.raltetix.request.bean

data class WZHotItem(
    val questionId: Int,
    val title: String,
    val submitTime: String,
    val image: String
)
