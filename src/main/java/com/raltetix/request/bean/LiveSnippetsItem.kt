/*
 * Holds one live snippet's content, video, image URL list, PresenterInfo and publishTime string as
 * a data class.
 */
package com.raltetix.request.bean

data class LiveSnippetsItem(
    val content: String,
    val id: Int,
    val video: String,
    val imageUrls: List<String>,
    val presenterInfo: PresenterInfo,
    val publishTime: String
)
