/*
 * Holds a column's template id, link and protocol value as mutable strings.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class ColumnDetailBean constructor(
    var templateId: String,
    var link: String,
    var protocolValue : String
) : Serializable
