/*
 * Immutable value pairing a path string with a file name string.
 */
package com.raltetix.request.bean

data class UploadBean(
    val path: String,
    val fileName: String
)
