/*
 * Describes one column; Java serialization needs its nested ColumnDetailBean to be Serializable
 * too.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class ColumnItem(
    var id: String,
    var name: String,
    var isMain: Boolean,
    var isFixed: Boolean,
    var columnType: Int,
    var contentSourceType: Int,
    var detail: ColumnDetailBean
) : Serializable
