/*
 * Holds a category's name, two color strings and its FuncSetting, all read-only.
 */
package com.raltetix.request.bean

import com.raltetix.core.bean.FuncSetting

data class CategoryItem constructor(
    val name: String,
    val backgroundColor: String ,
    val foregroundColor: String ,
    val funcSetting: FuncSetting)
