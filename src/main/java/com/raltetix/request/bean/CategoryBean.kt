/*
 * Wraps a single appColumnId, held as a String rather than a number.
 */
package com.raltetix.request.bean

data class CategoryBean(
    val appColumnId: String
)
