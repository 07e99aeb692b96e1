/*
 * Pairs a name and icon string with the FuncSetting that the item carries.
 */
package com.raltetix.request.bean

import com.raltetix.core.bean.FuncSetting

data class ModelItem(
    val funcSetting: FuncSetting,
    val icon: String,
    val name: String
)
