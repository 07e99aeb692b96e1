/*
 * Immutable value pairing a FuncSetting with icon and name strings; equality compares all three.
 */
package com.raltetix.request.bean

import com.raltetix.core.bean.FuncSetting

data class VerticalMenu(
    val funcSetting: FuncSetting,
    val icon: String,
    val name: String
)
