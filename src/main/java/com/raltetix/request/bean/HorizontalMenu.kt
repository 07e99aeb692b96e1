/*
 * Binds a FuncSetting to the icon string and name of one menu entry.
 */
package com.raltetix.request.bean

import com.raltetix.core.bean.FuncSetting

data class HorizontalMenu(
    val funcSetting: FuncSetting,
    val icon: String,
    val name: String
)
