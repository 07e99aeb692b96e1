/*
 * Immutable value class grouping an integer resource type with domain, token and key strings.
 */
package com.raltetix.request.bean

data class UploadConfig(
    val resourceType: Int,
    val resourceDomain: String,
    val token: String,
    val key: String
)
