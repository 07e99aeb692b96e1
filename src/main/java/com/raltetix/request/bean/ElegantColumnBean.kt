/*
 * Mutable column id and display name, Serializable for Java object serialization.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class ElegantColumnBean(
    var id: Int,
    var displayName: String
) : Serializable
