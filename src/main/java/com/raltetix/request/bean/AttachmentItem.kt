package com.raltetix.request.bean

/**
 * The type value is an Int code, with no enum restricting its values.
 */
data class AttachmentItem(
    val fileName: String,
    /**
     * Indicates the type of attachment
     * 附件类型
     */
    val type: Int,
    val url: String
)
