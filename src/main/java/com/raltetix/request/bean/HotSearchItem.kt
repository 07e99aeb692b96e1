/*
 * Immutable data class wrapping one non-null words string.
 */
package com.raltetix.request.bean

data class HotSearchItem(
    val words: String
)
