/*
 * Holds four read-only strings; equals and hashCode compare all four fields.
 */
package com.raltetix.request.bean

data class WZHomeFuncItem(
    val name: String,
    val icon: String,
    val protocolType: String,
    val protocolValue: String
)
