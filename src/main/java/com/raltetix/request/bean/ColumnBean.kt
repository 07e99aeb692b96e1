/*
 * Carries a timestamp, a required column list, and nullable local and deleted column lists.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class ColumnBean constructor(
    var timestamp: Long,
    var columns: List<ColumnItem>,
    var localColumns: List<ColumnItem>?,
    var deleteColumns: List<ColumnItem>?,
): Serializable
