/*
 * Immutable value holder; the data class compares instances by all four fields.
 */
package com.raltetix.request.bean

data class Rotation(
    val id: Int,
    val conclusion: Int,
    val isTopped: Boolean,
    val title: String
)
