/*
 * Wraps a single url string in an immutable holder that is compared by value.
 */
package com.raltetix.request.bean

data class WebUrlBean(
    val url: String
)
