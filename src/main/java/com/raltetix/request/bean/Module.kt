package com.raltetix.request.bean

/**
 * Groups items together with the integer layout settings rowSize, rows and iconSizeType.
 */
data class Module(
    val items: List<ModelItem>,
    val iconSizeType: Int,
    val rowSize: Int,
    val rows: Int,
    /** Whether the home page shows the module grid. */
    val isEnabled: Boolean
)
