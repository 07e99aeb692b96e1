/*
 * Holds an immutable name and integer value, with generated equals, hashCode and copy.
 */
package com.raltetix.request.bean

data class WZHomeColumnItem(
    val name: String,
    val value: Int
)
