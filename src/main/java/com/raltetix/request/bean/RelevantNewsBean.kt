/*
 * Serializable page of news items plus total, page and rows.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class RelevantNewsBean(
    var total: Int,
    var page: Int,
    var rows: Int,
    var items: List<RelevantNewsItem>
) : Serializable
