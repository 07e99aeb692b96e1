/*
 * Pairs a FuncSetting with a name and a flag marking it default.
 */
package com.raltetix.request.bean

import com.raltetix.core.bean.FuncSetting

data class DoubleColumnItem(
    val funcSetting: FuncSetting,
    val name: String,
    val isDefault: Boolean
)
