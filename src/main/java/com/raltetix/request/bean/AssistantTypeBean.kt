/*
 * Pairs an integer id with a name; equality compares both fields.
 */
package com.raltetix.request.bean

data class AssistantTypeBean(
    val id: Int,
    val name: String
)
