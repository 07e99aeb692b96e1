/*
 * Holds a presenter's id, name and head image string.
 */
package com.raltetix.request.bean

data class PresenterInfo(
    val headImage: String,
    val id: Int,
    val name: String
)
