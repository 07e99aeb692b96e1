/*
 * Immutable ad record whose five fields drive data-class equality and copy.
 */
package com.raltetix.request.bean

data class AdInfoBean(
    val id: String,
    val type: Int,
    val image: String,
    val link: String,
    val styleType: Int
)
