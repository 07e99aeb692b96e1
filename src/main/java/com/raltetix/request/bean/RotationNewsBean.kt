/*
 * Groups a mutable Items list with a display count and style string.
 */
package com.raltetix.request.bean

data class RotationNewsBean(
    val items: MutableList<Items>,
    val displayCount: Int,
    val styleType: String
)
