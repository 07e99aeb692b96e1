package com.raltetix.request.bean

/**
 * columnId here is a String, while HaoInfoBean declares columnId as Int.
 */
data class FlashReport(
    val imageUrl : String,
    val imageWidth : Int,
    val imageHeight : Int,
    val columnId : String,
    val items: List<FlashItem>,
    /** Whether the home page shows the flash report strip. */
    val isEnabled: Boolean
)
