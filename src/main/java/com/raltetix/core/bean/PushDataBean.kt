/*
 * Bundles a message's title, content, id and type codes into one serializable value.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class PushDataBean(
    val content: String,
    val id: Int,
    val articleType: Int,
    val isContainClassify: Boolean,
    val title: String,
    val type: Int
) : Serializable
