/*
 * Named group holding a mutable list of ServeSettingItem entries.
 */
package com.raltetix.request.bean

data class ServeSettingBean(
    val items: MutableList<ServeSettingItem>,
    val name: String
)
